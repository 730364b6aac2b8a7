package minecraft.top.skins.data;

import java.io.Serializable;

public final class Skin extends AbstractPair implements Serializable {
    private int id;
    private String fileName;
    private String url;
    private boolean installed;
    private String previewUrl;

    public Skin(String key, String value) {
        super(key, value);
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setInstalled(boolean installed) {
        this.installed = installed;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isInstalled() {
        return installed;
    }

    public final String getPreviewUrl() {
        return this.previewUrl;
    }

    public final int getId() {
        return id;
    }
}
