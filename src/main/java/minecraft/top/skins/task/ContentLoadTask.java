/*
 * Parses the catalog JSON text into a SkinBundle on an AsyncTask background thread and hands it to
 * a ContentCallback on the UI thread. The first execute argument is the whole document.
 * parseContent reads the main object, builds SkinLists from the first element of main.content, and
 * builds a Category from main's title and the remaining content elements. Missing keys do not
 * throw, because the JsonTask helpers turn them into null or empty strings. A JSONException yields
 * null, which the callback receives.
 */
package minecraft.top.skins.task;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import minecraft.top.skins.data.Category;
import minecraft.top.skins.data.PairStub;
import minecraft.top.skins.data.Placeholder;
import minecraft.top.skins.data.Skin;
import minecraft.top.skins.data.SkinBundle;
import minecraft.top.skins.data.SkinLists;

public final class ContentLoadTask extends JsonTask {

    private ContentCallback listener;

    public ContentLoadTask(ContentCallback listener) {
        this.listener = listener;
    }


    @Override
    protected final Object doInBackground(Object[] objects) {
        // The cast holds because the callers pass a String[] to execute, and AsyncTask hands that
        // same array to doInBackground.
        return parseContent((String[]) objects);
    }

    @Override
    protected final void onPostExecute(Object o) {
        super.onPostExecute(o);
        // This runs on the UI thread, so the callback may touch views.
        listener.onContent((SkinBundle) o);
    }


    /**
     * Element 0 of main.content is the lists object read by parseContent, so items start at index
     * 1. For example, an array of length 4 gives three skins, from elements 1 to 3.
     */
    private ArrayList<Skin> parseItems(JSONArray items) {
        ArrayList<Skin> skins = new ArrayList<>();
        JSONObject item;

        // A null items, as when "main" has no "content" array, gives an empty list.
        for (int i = 1; items != null && i < items.length(); ++i) {
            // A non-object element comes back as null, which yields a skin with empty strings and
            // paid set to false.
            item = getJsonObject(items, i);
            Skin skin = new Skin(getString(item, "title"), getString(item, "image"));
            // A missing or non-boolean paidTwo reads as false.
            skin.setPaid(item != null && item.optBoolean("paidTwo"));
            skin.setDescription(getString(item, "text"));
            // The key is read exactly as written, including the space.
            skin.setUrl(getString(item, "saven image"));
            skin.setSearchText(getString(item, "search_text"));
            skins.add(skin);
        }

        return skins;
    }



    private SkinBundle parseContent(String... strings) {
        try {
            // Text that is not valid JSON throws here, and the method returns null.
            JSONObject root = new JSONObject(strings[0]);
            SkinBundle skinBundle = new SkinBundle();

            // Прочитать контент /main/
            JSONObject rootObject = getJsonObject(root, "main");
            JSONArray mainInternalArray = getJsonArray(rootObject, "content");
            // The same main.content array is read again at the Category step, so element 0 holds
            // both lists for the whole catalog.
            JSONObject first = getJsonObject(mainInternalArray, 0);

            // Both lists come from the first element of main.content; a missing key gives an
            // empty list.
            SkinLists skinLists = new SkinLists();
            JSONArray imageArray = getJsonArray(first, "content");
            skinLists.setImages(parseTextArray(imageArray));
            JSONArray textArray = getJsonArray(first, "text_array");
            skinLists.setTexts(parseTextArray(textArray));

            skinBundle.setSkinLists(skinLists);

            Category category = new Category();
            category.setName(getString(rootObject, "title"));
            getString(rootObject, "type");
            category.setSkins(parseItems(getJsonArray(rootObject, "content")));
            // Описания диалогов разбираются, но в результат не попадают
            parseDetails(getJsonObject(rootObject, "dialog_remove_ads"));
            parseDetails(getJsonObject(rootObject, "dialog_unlock"));
            skinBundle.setCategory(category);


            return skinBundle;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * A null root is tolerated: every field reads as an empty string and no products are listed.
     */
    private Placeholder parseDetails(JSONObject root) {
        Placeholder placeholder = new Placeholder();

        String title = getString(root, "title");
        String message = getString(root, "message");
        String gifLink = getString(root, "gif_link");
        JSONArray products = getJsonArray(root, "products");

        ArrayList<PairStub> productArray = new ArrayList<>();
        if (products != null) {
            for (int i = 0; i < products.length(); ++i) {
                JSONObject product = getJsonObject(products, i);
                String productName = getString(product, "name");
                String productId = getString(product, "productId");
                productArray.add(new PairStub(productName, productId));
            }
        }


        return placeholder;
    }



    /**
     * A null array gives an empty list, and each element is read with optString.
     */
    private ArrayList parseTextArray(JSONArray textArray) {
        ArrayList strings = new ArrayList();
        for (int i = 0; textArray != null && i < textArray.length(); ++i) {
            strings.add(textArray.optString(i));
        }
        return strings;
    }
}
