package models;

import java.util.List;

/** The home list's first row: the sliders, shown side by side. */
public final class SliderHeader {
    public List<SliderItem> items;
}
