/*
 * Binds SurahModel entries to item_surah rows for a ListView, using the list it is given directly
 * without copying it, so that list's order and contents are what the rows show. A recycled row is
 * rebound with bind instead of being inflated again.
 */
package com.lordeto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lordeto.databinding.ItemSurahBinding;

import java.util.List;

/**
 * Rows of the surah list (item_surah): number and name, then the ayah count. The play button
 * opens the surah through SurahListActivity.openSurahDetails.
 */
public class SurahListAdapter extends BaseAdapter {

    private final Context context;
    private final List<SurahModel> surahs;

    public SurahListAdapter(Context context, List<SurahModel> surahs) {
        this.context = context;
        this.surahs = surahs;
    }

    @Override
    public int getCount() {
        return surahs.size();
    }

    @Override
    public Object getItem(int position) {
        return surahs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just row positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view must come from item_surah; bind throws when a required view id is
        // missing, as BindingsTest shows for item_verse.
        ItemSurahBinding binding = convertView == null
                ? ItemSurahBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemSurahBinding.bind(convertView);
        SurahModel surah = surahs.get(position);

        binding.tvSurahName.setText(surah.getNumber() + ". " + surah.getName());
        // For example, an ayah count of 4 shows the verscount label, a space, then 4.
        binding.tvSurahDesc.setText(context.getString(R.string.verscount) + " " + surah.getVerseCount());
        // The cast requires the context to be a SurahListActivity. The listener is set again on
        // every bind, so a recycled row opens the surah it now shows.
        binding.btnPlaySurah.setOnClickListener(v -> ((SurahListActivity) context).openSurahDetails(surah));
        return binding.getRoot();
    }
}
