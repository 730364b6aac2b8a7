/*
 * Mutable bean for update metadata: a store ID, update message and title, a version string and a
 * GIF link, each with a plain getter and setter.
 */
package minecraft.top.skins.data;

public final class SkinData {
    private String marketId;
    private String updateMessage;
    private String updateTitle;
    /**
     * Kept as a plain string; nothing here parses or compares it.
     */
    private String version;
    private String gifLink;

    public final String getMarketId() {
        return marketId;
    }

    public final void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public final String getUpdateMessage() {
        return updateMessage;
    }

    public final void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }

    public final String getUpdateTitle() {
        return updateTitle;
    }

    public final void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public final String getVersion() {
        return version;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    public final String getGifLink() {
        return gifLink;
    }

    public final void setGifLink(String gifLink) {
        this.gifLink = gifLink;
    }
}
