/*
 * Serializable base that holds a title and an image string, both set once by the constructor and
 * exposed through final getters with no setters.
 */
package minecraft.top.skins.data;

import java.io.Serializable;

public abstract class AbstractPair implements Serializable {
    private String title;
    private String image;

    public AbstractPair(String title, String image) {
        this.title = title;
        this.image = image;
    }

    public final String getTitle() {
        return title;
    }

    public final String getImage() {
        return image;
    }
}
