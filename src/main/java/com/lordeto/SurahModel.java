/*
 * Immutable holder for one list row: surah number, display name and verse count, set once by the
 * constructor and read back through getters.
 */
package com.lordeto;

public class SurahModel {

    private int number;
    private String name;
    private int verseCount;

    public SurahModel(int number, String name, int verseCount) {
        this.number = number;
        this.name = name;
        this.verseCount = verseCount;
    }

    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public int getVerseCount() {
        return verseCount;
    }
}
