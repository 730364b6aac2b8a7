/*
 * Skin record that adds an id, description, download URL, paid flag and search text to the
 * title/image pair, all set through setters after construction. Presenters use the URL for
 * downloads, the title for favorite lookup and file naming, and the search text for substring
 * filtering.
 */
package minecraft.top.skins.data;

import java.io.Serializable;

public final class Skin extends AbstractPair implements Serializable {
    private int id;
    private String description;
    private String url;
    private boolean paid;
    /**
     * The search presenter matches this with String.contains, so it must be non-null for every
     * skin in a searched category.
     */
    private String searchText;

    public Skin(String title, String image) {
        super(title, image);
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setPaid(boolean paid) {
        this.paid = paid;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isPaid() {
        return paid;
    }

    public final String getSearchText() {
        return this.searchText;
    }

    public final int getId() {
        return id;
    }
}
