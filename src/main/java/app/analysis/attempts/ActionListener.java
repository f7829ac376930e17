/*
 * Callback that receives an integer action code, an extra string and a Context.
 */
package app.analysis.attempts;

import android.content.Context;

public interface ActionListener {

	void onAction( int actionCode, String extra, Context context );
}
