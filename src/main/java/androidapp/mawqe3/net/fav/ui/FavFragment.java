/*
 * Lists the favorites' titles from FavDbAdapter, newest first, and on a tap starts FavRed with the
 * tapped row's _id in the "_id" extra.
 */
package androidapp.mawqe3.net.fav.ui;

import android.app.ListFragment;
import android.content.Intent;
import android.view.View;
import android.widget.*;

import androidapp.mawqe3.net.R;
import androidapp.mawqe3.net.fav.*;

/**
 * Lists the stored favorites by title; tapping one opens it through {@link FavRed}.
 */
public class FavFragment extends ListFragment {

	@Override
	public void onResume() {
		super.onResume();
		setEmptyText(getString(R.string.no_posts));
		// Rebuilt on every resume, so favorites added on another screen show up on return.
		setListAdapter(new SimpleCursorAdapter(getActivity(), android.R.layout.simple_list_item_1,
				new FavDbAdapter(getActivity()).open().getFavorites(), new String[]{"title"}, new int[]{android.R.id.text1}, 0));
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// With a cursor adapter, id is the row's _id.
		startActivity(new Intent(getActivity(), FavRed.class).putExtra("_id", id));
	}
}
