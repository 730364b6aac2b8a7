package minecraft.top.skins.presenters;

public interface SearchPresenter extends ShareCapable{
    void onSearchOpened();
    void onSearchQuery(String query);
}
