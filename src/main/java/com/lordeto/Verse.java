/*
 * Holds one verse's id, surah number, ayah number and text, fixed at construction, together with
 * the state its list row needs. That state is whether each tafsir panel is expanded and the tafsir
 * text once loaded. The adapter reads these flags every time a row is rebound, so an expanded
 * panel stays expanded after its view is recycled for another row.
 */
package com.lordeto;

public class Verse {

    /**
     * id is separate from surah and ayah. The adapter uses id to track the playing row and to
     * build the audio URL, while surah and ayah form the tafsir lookup key.
     */
    private int id;
    private int surah;
    private int ayah;
    private String text;
    private boolean isTafsirVisible = false;
    /**
     * Starts as an empty string, not null, so the adapter's isEmpty checks are safe before any
     * load. Empty also means not loaded yet, so the next expand queries again.
     */
    private String tafsirText="";
    private boolean isTranslationRuVisible = false;
    private boolean isTranslationEnVisible = false;
    private String translationRuText="";
    private boolean isTafsirRuVisible = false;
    private boolean isTafsirEnVisible = false;
    /**
     * Same empty-string rule as the Arabic tafsir text.
     */
    private String tafsirRuText="";
    private String tafsirEnText="";
    public Verse(int id, int surah, int ayah, String text) {
        this.id=id;
        this.surah = surah;
        this.ayah = ayah;
        this.text = text;
    }

    public boolean isTafsirVisible() {
        return isTafsirVisible;
    }

    public void setTafsirVisible(boolean tafsirVisible) {
        this.isTafsirVisible = tafsirVisible;
    }

    public String getTafsirText() { return tafsirText; }
    public void setTafsirText(String text) { this.tafsirText = text; }


    public boolean isTranslationEnVisible() { return isTranslationEnVisible; }

	public boolean isTafsirRuVisible() { return isTafsirRuVisible; }
	public boolean isTafsirEnVisible() { return isTafsirEnVisible; }

	public void setTafsirRuVisible(boolean visible) { this.isTafsirRuVisible = visible; }
	public void setTafsirEnVisible(boolean visible) { this.isTafsirEnVisible = visible; }

	public String getTafsirRuText() { return tafsirRuText; }
	public String getTafsirEnText() { return tafsirEnText; }
	public void setTafsirRuText(String text) { this.tafsirRuText = text; }
	public void setTafsirEnText(String text) { this.tafsirEnText = text; }
    public int getId() {
        return id;
    }

    public int getSurah() {
        return surah;
    }

    public int getAyah() {
        return ayah;
    }

    public String getText() {
        return text;
    }
}
