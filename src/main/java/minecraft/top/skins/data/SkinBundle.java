/*
 * Result of a content load, carrying both the category that search reads and the parallel
 * image/text lists that the category pager reads; each listener uses only the half it needs.
 */
package minecraft.top.skins.data;

public final class SkinBundle {
    private Category category;
    private SkinLists skinLists;

    public final Category getCategory() {
        return category;
    }

    public final void setSkinLists(SkinLists skinLists) {
        this.skinLists = skinLists;
    }

    public final void setCategory(Category category) {
        this.category = category;
    }

    public final SkinLists getSkinLists() {
        return skinLists;
    }
}
