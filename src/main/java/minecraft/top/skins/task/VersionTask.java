/*
 * Parses the version JSON text on a background thread into a SkinData. It delivers the result to a
 * VersionCallback on the UI thread, together with the create flag given at construction. Five
 * top-level string keys are copied, and absent ones become empty strings. Malformed JSON makes the
 * result null.
 */
package minecraft.top.skins.task;

import org.json.JSONException;
import org.json.JSONObject;

import minecraft.top.skins.data.SkinData;

public final class VersionTask extends JsonTask {

    /**
     *
     * <p>
     *     Ключи для db.json:
     *     market_id -
     *     update_message -
     *     update_title -
     *     version -
     *     gif_link -
     *
     * </p>
     *
     */

    private VersionCallback listener;
    /**
     * The flag is not used in parsing; it is only passed back, and DbLoader sets it to true for
     * the bundled resource.
     */
    private boolean create;

    public VersionTask(VersionCallback listener, boolean create) {
        this.listener = listener;
        this.create = create;
    }


    @Override
    protected final Object doInBackground(Object[] objects) {
        // The cast holds because the callers pass a String[] to execute.
        return parseVersion((String[]) objects);
    }

    @Override
    protected final void onPostExecute(Object o) {
        super.onPostExecute(o);
        listener.onVersion((SkinData) o, create);
    }


    private SkinData parseVersion(String... strings) {
        try {
            // Распарсить JSON
            JSONObject root = new JSONObject(strings[0]);
            SkinData skinData = new SkinData();


            String marketId = getString(root, "market_id");
            String updateMessage = getString(root, "update_message");
            String updateTitle = getString(root, "update_title");
            String version = getString(root, "version");
            String gifLink = getString(root, "gif_link");



            skinData.setMarketId(marketId);
            skinData.setUpdateMessage(updateMessage);
            skinData.setUpdateTitle(updateTitle);
            skinData.setVersion(version);
            skinData.setGifLink(gifLink);


            return skinData;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

}
