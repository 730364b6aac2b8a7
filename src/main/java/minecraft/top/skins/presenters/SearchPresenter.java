package minecraft.top.skins.presenters;

public interface SearchPresenter extends ShareCapable{
    void onHelpRequested();
    /**
     * Filters the loaded category and does nothing before content has loaded.
     */
    void onSearchQuery(String query);
}
