/*
 * Loads phone contacts through a CursorLoader and turns the rows into a sorted list of Contact
 * objects without repeats, which InviteAdapter shows. A submitted search filters the rows by
 * display name. An invite from a row opens an SMS to that number with the activity's text as the
 * body. The load can finish before or after onPostCreate attaches the adapter, and the loaded flag
 * handles either order.
 */
package com.alvevo.lib.activity.invite;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.support.v7.widget.SearchView;

import com.alvevo.lib.adapter.InviteAdapter;
import com.alvevo.lib.base.NewBaseActivityController;
import com.alvevo.lib.entity.Contact;
import com.alvevo.lib.view.InviteViewGroup;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CHHInviteController extends NewBaseActivityController<CHHInviteActivity> implements
    LoaderManager.LoaderCallbacks<Cursor>, SearchView.OnQueryTextListener, InviteViewGroup.InviteViewGroupListener {

  static final int CONTACT_LOADER = 0;
  /**
   * One LIKE placeholder. onQueryTextSubmit wraps the query in %, so for example "ann" becomes
   * "%ann%" and matches "Joanne".
   */
  private static final String SELECTION = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " LIKE ?";
  private final static String[] PROJECTION = new String[] {
      ContactsContract.CommonDataKinds.Phone._ID,
      ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
      ContactsContract.CommonDataKinds.Phone.NUMBER,
      ContactsContract.CommonDataKinds.Phone.PHOTO_URI
  };
  private String query;
  /** Set once a load finished: it may finish before onPostCreate attaches the adapter. */
  private boolean loaded;
  private final List<Contact> contactList = new ArrayList<>();
  /**
   * The adapter wraps contactList itself, so onLoadFinished refills that list in place and only
   * has to signal a change.
   */
  private final InviteAdapter adapter = new InviteAdapter(getActivity(), contactList, this);

  public CHHInviteController(CHHInviteActivity activity) {
    super(activity);
  }

  @Override
  protected void onCreate() {
    super.onCreate();
  }

  @Override
  protected void onPostCreate() {
    super.onPostCreate();

    CHHInviteActivity activity = getActivity();
    if (activity != null) {
      activity.setListAdapter(adapter);
      // If the load finished first, setListAdapter has just put the screen back into the loading
      // state, so the update is applied again.
      if (loaded) {
        activity.updateListAdapter(adapter);
      }
    }
  }

  @Override
  public Loader<Cursor> onCreateLoader(int id, Bundle args) {
    CursorLoader loader = null;
    switch (id) {
      case CONTACT_LOADER:
        // With no filter, every phone row is loaded. A null sort order leaves the row order to the
        // provider.
        if (query == null || query.isEmpty()) {
          loader = new CursorLoader(getActivity(), ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
              PROJECTION, null, null, null);
        } else {
          String[] selectionArgs = {query};
          loader = new CursorLoader(getActivity(), ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
              PROJECTION, SELECTION, selectionArgs, null);
        }
        break;
    }

    return loader;
  }

  @Override
  public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
    // A null cursor leaves the list and the visible state unchanged.
    if (cursor != null) {
      contactList.clear();
      // Rewinds so the loop starts at the first row, wherever the cursor was left before.
      cursor.moveToPosition(-1);
      while (cursor.moveToNext()) {
        Contact contact = new Contact();
        contact.setName(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)));
        String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
        contact.setPhone(phoneNumber);
        contact.setPhoto(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI)));
        // Skips contacts that Contact.isEmpty rejects and any contact equal, by Contact.equals, to
        // one already added. contains scans the whole list for each row.
        if (!contact.isEmpty() && !contactList.contains(contact)) {
          contactList.add(contact);
        }
      }

      // Orders the list by Contact's natural ordering.
      Collections.sort(contactList);
      // Records that a load finished, for onPostCreate.
      loaded = true;

      CHHInviteActivity activity = getActivity();
      if (activity != null) {
        activity.updateListAdapter(adapter);
      }
    }
  }

  @Override
  public void onLoaderReset(Loader<Cursor> loader) {
  }

  private void sendSms(String number) {
    Intent sendIntent;
    // From KitKat on, sends SENDTO with an smsto: URI, aimed at the default SMS app when one is
    // reported. Older versions use the legacy SMS MIME type with an address extra. The number is
    // URI-encoded so characters such as + or spaces survive parsing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      String myPackageName = Telephony.Sms.getDefaultSmsPackage(getActivity());
      sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(number)));
      sendIntent.putExtra("sms_body", getActivity().text);
      if (myPackageName != null) {
        sendIntent.setPackage(myPackageName);
      }
    } else {
      sendIntent = new Intent(Intent.ACTION_VIEW);
      sendIntent.setType("vnd.android-dir/mms-sms");
      sendIntent.putExtra("address", number);
      sendIntent.putExtra("sms_body", getActivity().text);
    }

    // Sent before the SMS screen opens, so it counts attempts to invite, not messages actually
    // sent.
    J8Event event = new J8Event("invite");
    event.addAttribute("social_network", "contacts");
    J8Client.sendEvent(event);

    getActivity().startActivity(sendIntent);
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    // Each submit replaces the filter and restarts the loader, which calls onCreateLoader again.
    // An empty submit gives "%%", which passes the non-empty check and matches every non-null
    // name.
    this.query = "%" + query + "%";
    CHHInviteActivity activity = getActivity();
    if (activity != null) {
      activity.getLoaderManager().restartLoader(CONTACT_LOADER, null, this);
    }
    // Returning false lets the SearchView also run its default submit action.
    return false;
  }

  @Override
  public boolean onQueryTextChange(String newText) {
    // Typing alone does not filter. Only a submit reloads the list.
    return false;
  }

  @Override
  public void onInvite(String number) {
    sendSms(number);
  }
}
