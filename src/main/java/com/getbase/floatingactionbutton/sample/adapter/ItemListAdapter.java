/*
 * Adapts a raw list of Track objects to a list view, inflating list_row for each row and filling
 * its title and duration. The count, item and id methods treat a null list as empty.
 */
package com.getbase.floatingactionbutton.sample.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.getbase.floatingactionbutton.sample.R;
import com.getbase.floatingactionbutton.sample.model.Track;

import java.util.List;

public class ItemListAdapter extends ArrayAdapter {
private List items;
private Context context;
	public ItemListAdapter(List items, Context context) {
		// getView below inflates its own row layout, so this stock layout is not used for rows.
		super(context,android.R.layout.simple_list_item_1,items);
		this.items=items;
		this.context=context;
	}
	public Track getTrack(int pos)
    {
        return (items!=null) ? (Track) items.get(pos):null;
    }
	@Override
	public int getCount()
	{
		return ( items!=null ) ? items.size() : 0;
	}
	@Override
	public Object getItem(int position) {
		return getTrack(position);
	}

	@Override
	public long getItemId(int position) {
		return (items!=null)?((Track)items.get(position)).hashCode():0;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled row when the list passes one, so inflation happens only for new rows.
		if ( convertView==null)
        {
            LayoutInflater layoutInflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
             
            convertView=layoutInflater.inflate(R.layout.list_row, null);
        }
        // There is no null check here because getCount returns 0 for a null list, so the list view
        // asks for no rows.
        Track track= (Track) items.get(position);
        ((TextView) convertView.findViewById(R.id.title)).setText(track.getTitle());
        ((TextView) convertView.findViewById(R.id.duration)).setText(track.getDuration());
		return convertView;
	}
}
