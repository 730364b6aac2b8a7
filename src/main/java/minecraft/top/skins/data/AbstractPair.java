package minecraft.top.skins.data;

import java.io.Serializable;

public abstract class AbstractPair implements Serializable {
    private String key;
    private String value;

    public AbstractPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }
}
