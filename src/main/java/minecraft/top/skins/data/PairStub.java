/*
 * Stateless class whose constructor accepts a key and a value but keeps neither.
 */
package minecraft.top.skins.data;

public final class PairStub {
    public PairStub(String key, String value) {
    }
}
