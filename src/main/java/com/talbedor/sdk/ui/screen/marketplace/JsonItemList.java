/*
 * Parses JSON object text and builds a list of CategoryRow entries from one array inside it, one
 * row per element, in array order. Every List method delegates to a private ArrayList. Changing
 * the list leaves the parsed JSON fields as they are, and the JSON fields never feed back into the
 * list after construction.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonItemList
    extends JSONObject
    implements List<CategoryRow> {
  /**
   * Step table that decodeKey reads from index 4 onward; changing any byte changes the key the
   * constructor looks up.
   */
  private static final byte[] ENCODED = {114, 37, 39, 85, -15, -3, 16, -12, 5, -2, 4};
  /**
   * Backing store for every List method; the constructor fills it once.
   */
  private final ArrayList<CategoryRow> items = new ArrayList<>();

  /**
   * Throws JSONException if the text is not a JSON object or if the decoded key is absent or does
   * not hold an array.
   */
  public JsonItemList(String s) throws JSONException {
    super(s);
    // The lookup matches keys by equality, so intern() only returns the canonical copy of the
    // decoded key.
    JSONArray jsonarray = getJSONArray(decodeKey().intern());
    for(int i = 0; i < jsonarray.length(); i++) {
      CategoryRow item = new CategoryRow(jsonarray.getString(i));
      items.add(item);
    }
  }

  // Rebuilds the obfuscated array key from the encoded byte table.
  private static String decodeKey() {
    byte[] table = ENCODED;
    // Produces exactly eight bytes. The first is the starting value, and each later one adds the
    // next table entry plus one, using table indexes 4 through 10.
    int index = 4;
    int value = 115;
    int pos = -1;
    byte[] bytes = new byte[8];
    while(true) {
      pos++;
      bytes[pos] = (byte) value;
      // new String(bytes, 0) is the hibyte constructor: each char gets a zero high byte, so each
      // byte becomes one char in the range 0 to 255.
      if(pos == 7) return new String(bytes, 0);
      value = value + table[index] + 1;
      index++;
    }
  }

  /**
   * The mutators change only the list, never the JSON fields.
   */
  public boolean add(CategoryRow object) {
    return items.add(object);
  }

  public void add(int index, CategoryRow object) {
    items.add(index, object);
  }

  public boolean addAll(Collection<? extends CategoryRow> collection) {
    return items.addAll(collection);
  }

  public boolean addAll(int index, Collection<? extends CategoryRow> collection) {
    return items.addAll(index, collection);
  }

  public void clear() {
    items.clear();
  }

  public boolean contains(Object object) {
    return items.contains(object);
  }

  public boolean containsAll(Collection<?> collection) {
    return items.containsAll(collection);
  }

  public CategoryRow get(int index) {
    return items.get(index);
  }

  public int indexOf(Object object) {
    return items.indexOf(object);
  }

  public boolean isEmpty() {
    return items.isEmpty();
  }

  public Iterator<CategoryRow> iterator() {
    return items.iterator();
  }

  public int lastIndexOf(Object object) {
    return items.lastIndexOf(object);
  }

  public ListIterator<CategoryRow> listIterator() {
    return items.listIterator();
  }

  public ListIterator<CategoryRow> listIterator(int index) {
    return items.listIterator(index);
  }

  public CategoryRow remove(int index) {
    return items.remove(index);
  }

  public boolean remove(Object object) {
    return items.remove(object);
  }

  public boolean removeAll(Collection<?> collection) {
    return items.removeAll(collection);
  }

  public boolean retainAll(Collection<?> collection) {
    return items.retainAll(collection);
  }

  public CategoryRow set(int index, CategoryRow object) {
    return items.set(index, object);
  }

  public int size() {
    return items.size();
  }

  public List<CategoryRow> subList(int start, int end) {
    return items.subList(start, end);
  }

  public Object[] toArray() {
    return items.toArray();
  }

  /**
   * Because the parameter is a raw Object[], the runtime type of the result follows the array
   * passed in, as with ArrayList.toArray(T[]).
   */
  public Object[] toArray(Object[] array) {
    return items.toArray(array);
  }
}
