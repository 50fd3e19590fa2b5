package com.tormerel.wimpeople.remote.model;

import android.widget.CheckBox;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A CheckBox laid out with its own params; its id is the id of the activity it stands for.
 */
public class CheckboxesLayout {

	private CheckBox cb;

	public CheckboxesLayout(CheckBox _cb, RelativeLayout.LayoutParams rlp) {
		cb = _cb;
		cb.setLayoutParams(rlp);
	}

	public CheckBox getCb() {
		return cb;
	}

	public static List<Integer> getIdChecked(List<CheckboxesLayout> list) {
		List<Integer> ids = new ArrayList<Integer>();
		for (CheckboxesLayout i : list) {
			if (i.getCb().isChecked()) {
				ids.add(i.getCb().getId());
			}
		}
		return ids;
	}

	public static void setAllNonChecked(List<CheckboxesLayout> list) {
		for (CheckboxesLayout i : list) {
			i.getCb().setChecked(false);
		}
	}
}
