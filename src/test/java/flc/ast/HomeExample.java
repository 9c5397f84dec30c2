/*
 * Starts HomeActivity under Robolectric and runs it through setup, then walks the window's decor
 * view tree depth first and prints each TextView's class and text. Nothing is asserted, so the
 * test fails only if the launch or the walk throws.
 */
package flc.ast;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import flc.ast.activity.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: launches HomeActivity under Robolectric and prints the text that the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class HomeExample {
    @Test
    public void start() {
        print(Robolectric.buildActivity(HomeActivity.class).setup().get().getWindow().getDecorView());
    }

    private static void print(View view) {
        // Subclasses such as Button and EditText match here too, so their labels are printed as
        // well.
        if (view instanceof TextView) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
