/*
 * Pairs a level's display string with its int id. Both are public fields with getters and setters
 * and no Gson annotations.
 */
package com.alsavia.educose.Model;

public class level {
    public String level;
    public int level_id;

    public String getLevel() {
        return level;
    }

    public int getLevel_id() {
        return level_id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevel_id(int level_id) {
        this.level_id = level_id;
    }
}
