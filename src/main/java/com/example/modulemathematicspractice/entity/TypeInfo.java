/*
 * Describes one question category. It is Serializable so it can travel as an Intent extra, as the
 * practice tests read it back with getSerializableExtra.
 */
package com.example.modulemathematicspractice.entity;

import java.io.Serializable;

/**
 * 一种题型
 */
public class TypeInfo implements Serializable {
    private int id;
    private int image;
    private String name;
    private int bg;
    private String color;
    private boolean checked;

    /**
     * checked starts false; only setChecked changes it.
     */
    public TypeInfo(int id, int image, String name, int bg, String color) {
        this.id = id;
        this.image = image;
        this.name = name;
        this.bg = bg;
        this.color = color;
    }

    public int getId() {
        return id;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getBg() {
        return bg;
    }

    public String getColor() {
        return color;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
