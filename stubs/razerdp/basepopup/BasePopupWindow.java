// Stands in for BasePopup (razerdp basepopup, which no registry serves): a popup whose content view the
// subclass makes (onCreateContentView, usually createPopupById), shown in an android PopupWindow below an
// anchor (showPopupWindow); the subclass's show and dismiss animations run on the content.
// setOutSideDismiss (an option the callers set) lets a touch outside the popup dismiss it.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    /** Told when the popup is dismissed, however it was. */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public abstract void onDismiss();
    }

    private final Context context;
    private final View contentView;
    private final PopupWindow window;

    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = onCreateContentView();
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public Context getContext() {
        return context;
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    /** A touch outside dismisses the popup. */
    public BasePopupWindow setOutSideDismiss(boolean outsideDismiss) {
        window.setOutsideTouchable(outsideDismiss);
        window.setFocusable(outsideDismiss);
        return this;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        window.setOnDismissListener(listener);
    }

    /** Shows the popup below the anchor. */
    public void showPopupWindow(View anchor) {
        window.showAsDropDown(anchor);
        animate(onCreateShowAnimation());
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        animate(onCreateDismissAnimation());
        window.dismiss();
    }

    private void animate(Animation animation) {
        if (animation != null) contentView.startAnimation(animation);
    }

    /** Slides the content vertically, from and to in parts of its height. */
    protected Animation getTranslateVerticalAnimation(float from, float to, int duration) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        animation.setDuration(duration);
        return animation;
    }
}
