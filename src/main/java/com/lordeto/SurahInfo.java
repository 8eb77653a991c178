package com.lordeto;

import android.content.Context;

/**
 * كلاس يحتوي على معلومات كل سورة باستخدام معرفات الموارد
 */
public class SurahInfo {
    /**
     * These fields are public and non-final, so any holder of a shared SURAH_LIST entry can change
     * what every other caller sees.
     */
    public int nameResId;        // معرف المورد لاسم السورة
    public int typeResId;        // معرف المورد لنوع السورة
    public int ayahCount;        // عدد الآيات
    public int descResId;        // معرف المورد للوصف
    
    public SurahInfo(int nameResId, int typeResId, int ayahCount, int descResId) {
        this.nameResId = nameResId;
        this.typeResId = typeResId;
        this.ayahCount = ayahCount;
        this.descResId = descResId;
    }
    
    /**
     * الحصول على اسم السورة من الموارد
     */
    public String getName(Context context) {
        // The text is resolved through the given Context on each call, so it follows that
        // Context's current locale.
        return context.getString(nameResId);
    }
    
    /**
     * الحصول على نوع السورة من الموارد
     */
    public String getType(Context context) {
        return context.getString(typeResId);
    }
    
    /**
     * الحصول على وصف السورة من الموارد
     */
    public String getDescription(Context context) {
        return context.getString(descResId);
    }
}
