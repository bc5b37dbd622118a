/*
 * Parses one category JSON document and exposes its fields. The constructor hands the text to
 * JSONObject, then reads each field under a key that decodeString rebuilds from encodedTable. Id,
 * name, order and color are required, because getInt and getString throw JSONException when a key
 * is missing or has the wrong type. The image and parent entries are optional.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import org.json.JSONException;
import org.json.JSONObject;

final class JsonCategory extends JSONObject implements CategoryInfo {

    private final int categoryId;
    private final String name;
    private final AssetListResult image;
    private final int parentId;
    private final String color;
    private final String displayName;
    private final int order;
    final private static byte[] encodedTable = {0x33, -0x4b, 0x16, -0x22, 0x06, -0xe, 0x06, -0x06, 0x04, -0x04, 0x0d, -0x02, -0xe, -0x13, -0x01, 0x0d, -0x10, 0x00, 0x0c, -0xd, 0x07, -0xd, -0x08, 0x10, -0xe, 0x12, -0x12, 0x06, 0x05, -0x12, -0x02, 0x02, 0x0c, -0xc, 0x0e, -0x09, -0x07, 0x13, -0x05, -0xd, -0x07, 0x06, -0x07};

    public JsonCategory(String jsonDoc) throws JSONException {
        super(jsonDoc);
        categoryId = getInt(decodeString((byte)-((int)encodedTable[22]), (byte)encodedTable[17], (byte)(((int)encodedTable[17])+3)));
        name = getString(decodeString((byte)encodedTable[10], (byte)encodedTable[31], (byte)((int)encodedTable[10])));
        // No separate display field is read; displayName always equals name.
        displayName = name;
        order = getInt(decodeString((byte)-((int)encodedTable[22]), (byte)-((int)encodedTable[35]), (short)28));
        color = getString(decodeString((byte)encodedTable[31], (byte)(((int)encodedTable[31])|9), (byte)encodedTable[23]));

        if (has(decodeString((byte)encodedTable[17], (byte)encodedTable[8], (byte)-((int)encodedTable[22])))) {
            image = new AssetListResult(getString(decodeString((byte)encodedTable[17], (byte)encodedTable[8], (byte)-((int)encodedTable[22]))));
        } else {
            // Without the image entry, getImage returns null.
            image = null;
        }

        // The parent id is read from a nested object; without that entry parentId is -1.
        if (has(decodeString((byte)(((int)encodedTable[23])-1), (byte)((byte)(((int)encodedTable[23])-1)>>>2), (byte)encodedTable[14]))) {
            parentId = getJSONObject(decodeString((byte)(((int)encodedTable[23])-1), (byte)((byte)(((int)encodedTable[23])-1)>>>2), (byte)encodedTable[14])).getInt(decodeString((byte)encodedTable[34], (byte)(((int)encodedTable[34])>>>2), (byte)encodedTable[8]));
        } else {
            parentId = -1;
        }
    }

    // Builds a string of (size + 2) chars: starts at 'a' + start, each next char steps down by the table entry after offset + 4, minus one.
    private static String decodeString(int start, int size, short offset) {
        // Two more chars than size are written and size + 1 table entries are read, from index
        // offset + 5 through offset + size + 5, so that last index must stay below the table
        // length of 43.
        byte[] matchWord = new byte[size + 2];
        int end = matchWord.length - 1;
        for (int j = -1, i = 4 + offset, keyval = 97 + start; true; ) {
            j++;
            i++;
            matchWord[j] = (byte) keyval;
            if (j == end)
                break;
            keyval = keyval - encodedTable[i] - 1;
        }
        // The hibyte constructor zero-fills each char's high byte, so every byte maps to a char
        // from 0 to 255. Interning makes repeated calls return the same String instance.
        return new String(matchWord, 0).intern();
    }

    public AssetListResult getImage() {
        return image;
    }

    @Override
    public int getCategoryId() {
        return categoryId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getColor() {
        return color;
    }

    public Integer getOrder() {
        return order;
    }
}
