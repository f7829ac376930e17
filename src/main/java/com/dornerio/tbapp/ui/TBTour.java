/*
 * Shows a sequence of one-time onboarding dialogs, each either a swipe-left hint or a dimmed
 * overlay that spotlights a target view with a pointer and optional text. showTourChain takes the
 * heads of four parallel lists and checks a per-key flag in the TBTourPrefs preferences. It then
 * either shows a dialog and records the flag, or skips ahead. Dismissing a dialog pops the heads
 * and recurses, so the caller's lists are consumed. For spotlight tours, the target's visible
 * rect, shifted up by the status bar height, drives the cut-out drawn by SpotlightDrawable, the
 * side chosen by getBestDirection, and the placement of the triangular PointerDrawable and the
 * text. Positioning is repeated on the overlay's first global layout pass, when its views have
 * been measured.
 */
package com.dornerio.tbapp.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import crash.CrashReporter;

public class TBTour {

    // Indices into the free-space array built by getBestDirection
    private interface Direction {
        int BOTTOM = 0;
        int RIGHT = 1;
        int LEFT = 2;
        int TOP = 3;
    }

    /**
     * The text list starts empty, so every dialog in this chain gets a null text and no text is
     * set on it.
     */
    public static void showTours(Context context, ArrayList<View> views, ArrayList<Integer> modes, ArrayList<String> keys) {
        ArrayList<String> texts = new ArrayList<>(views.size());
        showTourChain(context, views, modes, keys, texts);
    }

    /**
     * Reads entry 0 of each list as one tour step; a missing view gives null, a missing mode 0, a
     * missing text or key null, and each list is trimmed only while it still has elements.
     */
    public static void showTourChain(final Context context, final ArrayList<View> views, final ArrayList<Integer> modes, final ArrayList<String> keys, final ArrayList<String> texts) {
        SharedPreferences prefs = context.getSharedPreferences("TBTourPrefs", Context.MODE_PRIVATE);

        // The flag for this key stays false until a tour with that key has been shown once.
        if (!prefs.getBoolean(keys.get(0), false)) {
            View view = views.size() > 0 ? views.get(0) : null;
            int mode = modes.size() > 0 ? modes.get(0) : 0;

            String text = null;
            if (texts.size() > 0) {
                text = texts.get(0);
            }

            String key = null;
            if (keys.size() > 0) {
                key = keys.get(0);
            }

            // createTourDialog already calls show, so the dismiss listener below is attached to a
            // dialog that is on screen.
            Dialog dialog = createTourDialog(context, view, mode, text);

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(final DialogInterface dialog) {
                    // With one view left this is the last tour, so the chain ends here instead of
                    // recursing.
                    if (views.size() == 1) {
                        dialog.dismiss();
                    } else {
                        // All four lists are popped together so their heads stay aligned for the
                        // next step.
                        if (views.size() > 0) {
                            views.remove(0);
                        }

                        if (modes.size() > 0) {
                            modes.remove(0);
                        }

                        if (keys.size() > 0) {
                            keys.remove(0);
                        }

                        if (texts.size() > 0) {
                            texts.remove(0);
                        }

                        showTourChain(context, views, modes, keys, texts);
                    }
                }
            });

            // The key is recorded as soon as the dialog is shown, not on dismiss, so a tour that
            // is never dismissed still counts as seen next time.
            prefs.edit().putBoolean(key, true).apply();

        } else if (views.size() > 1) {
            // The tour was already seen, so it is skipped and the chain moves on if more views
            // remain; with only one view left, nothing is shown at all.
            views.remove(0);

            if (modes.size() > 0) {
                modes.remove(0);
            }

            if (keys.size() > 0) {
                keys.remove(0);
            }

            if (texts.size() > 0) {
                texts.remove(0);
            }

            showTourChain(context, views, modes, keys, texts);
        }
    }

    /**
     * Mode 0 selects the swipe-left hint and mode 1 the spotlight with text, while any other mode
     * sets no content view.
     */
    public static Dialog createTourDialog(final Context context, final View view, int mode, String text) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        switch (mode) {
            case 0:
                showSwipeLeftTour(dialog);
                break;
            case 1:
                showTextTour(dialog, view, text);
                break;
            default:
        }

        // Both tour modes set R.layout.tour as content, which supplies this button; tapping it
        // dismisses the dialog and fires any dismiss listener the chain attached.
        dialog.findViewById(R.id.button_tour_got_it).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

        return dialog;
    }

    public static void showSwipeLeftTour(Dialog dialog) {
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        dialog.setContentView(R.layout.tour);

        // The dialog is shown here, before its window attributes are set.
        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // Widening the copied attributes to MATCH_PARENT makes the dialog window fill the screen,
        // and the null background removes the default dialog frame.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.getWindow().setAttributes(lp);

        // The hint is inflated without a parent, so it receives RelativeLayout params only once
        // added to tour_parent; the centring rule is added to those params afterwards.
        View view = View.inflate(dialog.getContext(), R.layout.tour_swipe_left, null);
        ((RelativeLayout) dialog.findViewById(R.id.tour_parent)).addView(view);
        ((RelativeLayout.LayoutParams) view.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
    }

    public static void showTextTour(Dialog dialog, final View view, final String text) {
        // The window's built-in dim is cleared; dimming comes from the SpotlightDrawable set as
        // the overlay background.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        dialog.setContentView(R.layout.tour);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setBackgroundDrawable(null);

        // Shape type 1 makes the spotlight a rectangle matching the target's visible rect.
        dialog.findViewById(R.id.tour_parent).setBackground(new SpotlightDrawable(view, 1));

        final Dialog updatedDialog = dialog;
        // Re-position once the layout has been measured
        dialog.findViewById(R.id.tour_parent).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the repositioning run on the first layout pass
                // only.
                updatedDialog.findViewById(R.id.tour_parent).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                repositionTour(updatedDialog, view);
            }
        });


        // Text is set only when non-empty, and in that case the pointer and text are also placed
        // right away, before the layout pass places them again.
        if (!TextUtils.isEmpty(text)) {
            TextView textView = dialog.findViewById(R.id.tour_text);
            positionTourViews(updatedDialog, view);
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }

        // The full-screen size copied into lp at the start is applied only here, after the content
        // is built.
        dialog.getWindow().setAttributes(lp);
    }

    public static void repositionTour(Dialog dialog, View view) {
        positionTourViews(dialog, view);
    }

    public static boolean getVisibleRect(View view, Rect rect) {
        return getGlobalVisibleRectAdjusted(view, rect);
    }

    // Visible rect of the view in window coordinates, shifted up by the status bar height
    public static boolean getGlobalVisibleRectAdjusted(View view, Rect rect) {
        if (view != null) {
            if (view.getGlobalVisibleRect(rect)) {
                // Example: a global rect with top 300 and bottom 400 and a 72 px status bar
                // becomes top 228 and bottom 328; left and right are unchanged.
                rect.set(rect.left, rect.top - getStatusBarHeight(view.getContext()), rect.right, rect.bottom - getStatusBarHeight(view.getContext()));
                return true;
            }
        } else {
            // A null target is reported rather than thrown, and the caller gets false with rect
            // untouched.
            CrashReporter.getInstance().recordException(new Exception("Null View Received"));
        }
        return false;
    }

    public static int getStatusBarHeight(final Context context) {
        int result = 0;
        // The platform's status_bar_height dimension is looked up by name; if it is not found the
        // identifier is 0 and the height stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void positionTourViews(Dialog dialog, View view) {
        // Density converts the 7 and 10 dp pointer sizes and the 5 dp text margin into pixels.
        final float density = view.getContext().getResources().getDisplayMetrics().density;

        final TextView tourText = dialog.findViewById(R.id.tour_text);
        final ImageView tourPointer = (ImageView) dialog.findViewById(R.id.tour_pointer);

        Rect rect = new Rect();
        getVisibleRect(view, rect);

        WindowManager windowManager = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);

        Point point = new Point();

        Display display = windowManager.getDefaultDisplay();
        // getSize gives the display size in pixels, which bounds the free space measured on each
        // side.
        display.getSize(point);
        int width = point.x;
        int height = point.y;

        int direction = getBestDirection(rect, height, width);

        // A new PointerDrawable is built on each call, so a later reposition replaces the triangle
        // together with its direction.
        tourPointer.setBackground(new PointerDrawable(ContextCompat.getColor(view.getContext(), com.dornerio.tbapp.libs.R.color.coral_red), direction));

        ViewGroup.LayoutParams pointerPosition = positionPointer(direction, tourPointer, density, rect);

        positionTextView(tourText, rect, pointerPosition, direction, density, height, width);
    }

    public static ViewGroup.LayoutParams positionPointer(int direction, ImageView tourPointer, float density, Rect rect) {
        // The pointer is sized 10 by 7 dp with its long edge along the target's side, and is
        // placed just outside that side, centred on it. Example with density 2.0 and rect left
        // 100, right 300, bottom 260 for BOTTOM: the pointer is 20 wide and 14 tall, x = (100 +
        // 300 - 20) / 2 = 190, y = 260. The returned params carry this size to positionTextView.
        ViewGroup.LayoutParams lp = tourPointer.getLayoutParams();

        if (direction == Direction.BOTTOM) {
            lp.height = (int) (7 * density);
            lp.width = (int) (10 * density);

            tourPointer.setX((rect.left + rect.right - lp.width) / 2);

            tourPointer.setY(rect.bottom);
        } else if (direction == Direction.TOP) {
            lp.height = (int) (7 * density);
            lp.width = (int) (10 * density);

            tourPointer.setX((rect.left + rect.right - lp.width) / 2);

            // The pointer's bottom edge sits on rect.top, just as LEFT puts its right edge on
            // rect.left.
            tourPointer.setY(rect.top - lp.height);
        } else if (direction == Direction.RIGHT) {
            lp.width = (int) (7 * density);
            lp.height = (int) (10 * density);

            tourPointer.setX(rect.right);

            tourPointer.setY((rect.top + rect.bottom - lp.height) / 2);
        } else if (direction == Direction.LEFT) {
            lp.width = (int) (7 * density);
            lp.height = (int) (10 * density);

            tourPointer.setX(rect.left - lp.width);

            tourPointer.setY((rect.top + rect.bottom - lp.height) / 2);
        }

        tourPointer.setLayoutParams(lp);
        return lp;
    }

    public static void positionTextView(TextView tourText, Rect rect, ViewGroup.LayoutParams pointerPosition, int direction, float density, int height, int width) {
        // The text goes beyond the pointer on the chosen side, capped to the room left on screen,
        // with delta as a 5 dp margin.
        if (direction == Direction.TOP) {
            // The bottom edge is set directly, and the height cap is the space above the pointer
            // less delta.
            tourText.setBottom(rect.top - pointerPosition.height);
            int delta = (int) (5.0 * density);
            tourText.setMaxHeight(rect.top - pointerPosition.height - delta);

            // left is the pointer's x minus delta, so the text starts just left of the pointer.
            int left = (rect.left + rect.right - pointerPosition.width) / 2 - delta;

            tourText.setMaxWidth(width - left - delta);

            tourText.setX(left);
        } else if (direction == Direction.BOTTOM) {
            tourText.setY(rect.bottom + pointerPosition.height);

            tourText.setMaxHeight(height - (rect.bottom + pointerPosition.height));

            int left;
            // The sum left + right exceeds width when the target's centre is in the right half of
            // the screen. The text is then aligned to the target's left edge and capped to its
            // width. Example at density 2.0, width 1080 and rect 600 to 900: x = 600 and maxWidth
            // = 300 - 10 = 290.
            if ((width - (rect.left + rect.right)) < 0) {
                left = rect.left;
                tourText.setX(left);
                tourText.setMaxWidth(rect.right - rect.left - (int) (5.0 * density));
            } else {
                // Otherwise the text starts delta left of the pointer and may extend to delta
                // short of the screen's right edge.
                left = (rect.left + rect.right - pointerPosition.width) / 2;
                int delta = (int) (5.0 * density);
                tourText.setX(left - delta);
                tourText.setMaxWidth(width - (left - delta) - delta);
            }

        } else if (direction == Direction.RIGHT) {
            // Example with density 2.0, width 1080, rect.right 300 and a 14 px wide pointer: x =
            // 314 and maxWidth = 1080 - 314 - 10 = 756.
            tourText.setX(rect.right + pointerPosition.width);

            int delta = (int) (5.0 * density);
            tourText.setMaxWidth(width - (rect.right + pointerPosition.width) - delta);

            tourText.setY((rect.top + rect.bottom - pointerPosition.height) / 2 - delta);

        } else if (direction == Direction.LEFT) {
            // The right edge is fixed at the pointer's left edge, and the width cap is the space
            // left of it less delta.
            tourText.setRight(rect.left - pointerPosition.width);

            int delta = (int) (5.0 * density);
            tourText.setMaxWidth(rect.left - pointerPosition.width - delta);

            tourText.setY((rect.top + rect.bottom - pointerPosition.height) / 2 - delta);
        }
    }

    // Picks the side of the rect with the most free screen space
    public static int getBestDirection(Rect rect, int height, int width) {
        int[] dirs = new int[4];
        // Free space in pixels below, right of, left of and above the rect.
        dirs[Direction.BOTTOM] = (height - rect.bottom);
        dirs[Direction.RIGHT] = (width - rect.right);
        dirs[Direction.LEFT] = rect.left;
        dirs[Direction.TOP] = rect.top;
        int i = 0;
        // Only a strictly larger value replaces the current pick, so ties go to the lower index in
        // the order BOTTOM, RIGHT, LEFT, TOP. Example on a 1080 by 1920 screen with rect left 100,
        // top 200, right 300, bottom 260: the spaces are 1660, 780, 100 and 200, so BOTTOM wins.
        for (int j = 1; j < 4; ++j) {
            if (dirs[j] > dirs[i]) {
                i = j;
            }
        }
        return i;
    }

    /**
     * Fills a triangle in the given colour whose tip points back at the target, which lies on the
     * side opposite the one named by direction.
     */
    public static class PointerDrawable extends Drawable {

        public Paint paint;

        public int direction;

        public PointerDrawable(int color, int direction) {
            this.direction = direction;

            paint = new Paint();

            paint.setColor(color);
        }

        @Override
        public void draw(Canvas canvas) {

            Path path = new Path();

            // The base lies along the bottom edge and the tip at the top centre, pointing up at
            // the target above the pointer.
            if (direction == Direction.BOTTOM) {
                path.moveTo(0, canvas.getHeight());
                path.lineTo(canvas.getWidth() / 2, 0);
                path.lineTo(canvas.getWidth(), canvas.getHeight());
                path.lineTo(0, canvas.getHeight());
            } else if (direction == Direction.TOP) {
                path.moveTo(0, 0);
                path.lineTo(canvas.getWidth(), 0);
                path.lineTo(canvas.getWidth() / 2, canvas.getHeight());
                path.lineTo(0, 0);
            } else if (direction == Direction.RIGHT) {
                // The tip sits at the left middle, pointing back at the target to the pointer's
                // left.
                path.moveTo(0, canvas.getHeight() / 2);
                path.lineTo(canvas.getWidth(), 0);
                path.lineTo(canvas.getWidth(), canvas.getHeight());
                path.lineTo(0, canvas.getHeight() / 2);
            } else if (direction == Direction.LEFT) {
                path.moveTo(0, 0);
                path.lineTo(canvas.getWidth(), canvas.getHeight() / 2);
                path.lineTo(0, canvas.getHeight());
                path.lineTo(0, 0);
            }

            // An unknown direction leaves the path empty, so nothing is drawn.
            path.close();

            canvas.drawPath(path, paint);
        }

        /**
         * Alpha and colour filter requests have no effect; the paint keeps the colour given at
         * construction.
         */
        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return 0;
        }
    }

    /**
     * Draws a translucent black layer over the whole canvas, then clears a shape over the target,
     * leaving a see-through hole onto what lies beneath the dialog.
     */
    public static class SpotlightDrawable extends Drawable {
        public Paint paint;
        public View target;
        public int shapeType;

        public ShapeDrawer shapeDrawer;

        public SpotlightDrawable(final View target, int shapeType) {
            this.shapeType = shapeType;
            this.target = target;

            // The target's visible rect is read once, here, so the hole does not follow the target
            // if it later moves or resizes.
            final Rect bounds = new Rect();
            getVisibleRect(target, bounds);

            // Clearing paint punches a hole through the dimmed background
            paint = new Paint();
            paint.setColor(Color.TRANSPARENT);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));


            switch (shapeType) {
                case 0:
                    // The circle is centred on the visible rect, with a radius of half the
                    // target's smaller side; a 200 by 100 px target gives radius 50.
                    final int cx = (bounds.left + bounds.right) / 2;
                    final int cy = (bounds.top + bounds.bottom) / 2;
                    final int radius = Math.min(target.getHeight(), target.getWidth()) / 2;
                    shapeDrawer = new ShapeDrawer() {
                        @Override
                        public void drawShape(final Canvas canvas, final Paint paint) {
                            canvas.drawCircle(cx, cy, radius, paint);
                        }
                    };
                    break;
                case 1:
                    shapeDrawer = new ShapeDrawer() {
                        @Override
                        public void drawShape(final Canvas canvas, final Paint paint) {
                            canvas.drawRect(bounds, paint);
                        }
                    };
                    break;
            }
        }

        @Override
        public void draw(final Canvas canvas) {
            // Alpha 190 of 255 darkens the screen by about three quarters; the clearing paint then
            // removes this tint inside the shape.
            int alpha = 190;
            canvas.drawColor(Color.argb(alpha, 0, 0, 0));

            shapeDrawer.drawShape(canvas, paint);
        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return 0;
        }

        /**
         * Each shape type supplies its own drawing call, while draw keeps the dim-then-clear
         * order.
         */
        public interface ShapeDrawer {
            void drawShape(final Canvas canvas, final Paint paint);
        }
    }

}
