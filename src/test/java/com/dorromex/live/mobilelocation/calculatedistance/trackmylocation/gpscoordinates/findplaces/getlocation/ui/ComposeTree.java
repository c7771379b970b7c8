/*
 * Test helper that finds Compose content in an activity's view tree and drives it through its
 * semantics. nodes idles the main looper, walks the decor view for Compose roots, lays each one
 * out and flattens its unmerged semantics tree in pre-order. text gathers a subtree's text and
 * content descriptions. click and type pick nodes from the flat list and invoke their semantics
 * actions, so they see the same tree a user's input would reach.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Reads and works Compose content through its semantics, as a user's taps and typing would. */
public final class ComposeTree {

    /**
     * Idling 100 ms first lets pending composition and layout run before the tree is read.
     */
    public static List<SemanticsNode> nodes(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), nodes);
        return nodes;
    }

    private static void collect(View view, List<SemanticsNode> nodes) {
        // A Compose root view implements ViewRootForTest. Its content is read through semantics,
        // and its plain child views are not searched further.
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            // The unmerged tree keeps each text and clickable as its own node instead of folding
            // them into their parent.
            walk(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), nodes);
        }
    }

    private static void walk(SemanticsNode node, List<SemanticsNode> nodes) {
        // Each parent is added before its children, so later entries are deeper nodes or later
        // siblings.
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) walk(child, nodes);
    }

    /** The text and content descriptions shown in node and below it. */
    public static String text(SemanticsNode node) {
        StringBuilder text = new StringBuilder();
        SemanticsConfiguration config = node.getConfig();
        // Each text and description ends with a newline, and the recursion below appends
        // children's text. So a parent's text contains all of its descendants' text.
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : config.get(SemanticsProperties.INSTANCE.getText())) text.append(s.getText()).append('\n');
        }
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            for (String s : config.get(SemanticsProperties.INSTANCE.getContentDescription())) text.append(s).append('\n');
        }
        for (SemanticsNode child : node.getChildren()) text.append(text(child));
        return text.toString();
    }

    /** Clicks the innermost clickable that shows text. */
    public static void click(Activity activity, String text) {
        SemanticsNode target = null;
        for (SemanticsNode node : nodes(activity)) {
            // An outer clickable also matches through its children's text. The loop keeps the last
            // match, which in pre-order is the innermost one. With no match, target stays null and
            // the next line throws.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && text(node).contains(text)) target = node;
        }
        target.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // Idling after the click lets the click's effects run before the caller checks them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Types value into the index-th text field. */
    public static void type(Activity activity, int index, String value) {
        List<SemanticsNode> fields = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            // Fields are counted in pre-order, and index counts only nodes that offer SetText.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) fields.add(node);
        }
        // The AnnotatedString has empty style lists. There is no idle afterwards, so the caller
        // idles, or calls nodes, before reading results.
        fields.get(index).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(value, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
    }
}
