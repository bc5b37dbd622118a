/*
 * Shows Contact items as InviteViewGroup rows in an adapter-backed list. The invite listener given
 * to the constructor is attached to each view in onCreate, so onBind only casts the supplied view
 * and binds the contact at that position.
 */
package com.alvevo.lib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alvevo.lib.base.AbstractAdapter;
import com.alvevo.lib.entity.Contact;
import com.alvevo.lib.view.InviteViewGroup;

import java.util.List;

public class InviteAdapter extends AbstractAdapter<Contact> {

  /**
   * Package-private, and shared by every view this adapter creates.
   */
  InviteViewGroup.InviteViewGroupListener inviteViewGroupListener;

  public InviteAdapter(Context context, List<Contact> items, InviteViewGroup.InviteViewGroupListener inviteViewGroupListener){
    super(context, items);
    this.inviteViewGroupListener = inviteViewGroupListener;
  }

  @Override
  public void onBind(int position, View convertView, ViewGroup parent) {
    InviteViewGroup inviteViewGroup = (InviteViewGroup) convertView;
    Contact contact = getItem(position);
    inviteViewGroup.bind(contact);
  }

  @Override
  public View onCreate(int position, View convertView, ViewGroup parent) {
    InviteViewGroup inviteViewGroup = new InviteViewGroup(context);
    inviteViewGroup.setInviteViewGroupListener(inviteViewGroupListener);
    return inviteViewGroup;
  }
}
