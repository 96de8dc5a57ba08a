// Stand-in for the AmbilWarna colour picker (yuku.ambilwarna), which no registry here serves: a dialog
// with red, green and blue seek bars that start at the given colour; OK hands the picked colour on.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog implements DialogInterface.OnClickListener {

	public interface OnAmbilWarnaListener {
		void onCancel(AmbilWarnaDialog dialog);

		void onOk(AmbilWarnaDialog dialog, int color);
	}

	private final OnAmbilWarnaListener listener;
	private final SeekBar[] channels = new SeekBar[3];
	private final AlertDialog dialog;

	public AmbilWarnaDialog(Context context, int color, OnAmbilWarnaListener listener) {
		this.listener = listener;
		int[] values = { Color.red(color), Color.green(color), Color.blue(color) };
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < 3; i++) {
			channels[i] = new SeekBar(context);
			channels[i].setMax(255);
			channels[i].setProgress(values[i]);
			layout.addView(channels[i]);
		}
		dialog = new AlertDialog.Builder(context).setView(layout)
				.setPositiveButton(android.R.string.ok, this)
				.setNegativeButton(android.R.string.cancel, this).create();
	}

	public void show() {
		dialog.show();
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			listener.onOk(this, Color.rgb(channels[0].getProgress(),
					channels[1].getProgress(), channels[2].getProgress()));
		} else {
			listener.onCancel(this);
		}
	}
}
