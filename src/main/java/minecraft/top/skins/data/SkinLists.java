/*
 * Two parallel raw lists indexed by page position: the category pager shows the images and reads
 * the text at the same index, so both lists need matching sizes.
 */
package minecraft.top.skins.data;

import java.util.ArrayList;

public final class SkinLists {
    private ArrayList images;
    private ArrayList texts;

    public final ArrayList getImages() {
        return images;
    }

    public final void setImages(ArrayList images) {
        this.images = images;
    }

    public final ArrayList getTexts() {
        return texts;
    }

    public final void setTexts(ArrayList texts) {
        this.texts = texts;
    }
}
