/*
 * Runs the Unity-facing activity under Robolectric as a script-driven session and prints
 * everything observable after each step. The script is read line by line: each line is split into
 * a method name and its quoted string arguments, resolved by reflection on UnityActivity or
 * Mitest, then invoked. After start-up and after every call, report() runs the main looper, then
 * prints new Unity and Games log lines, started intents, new dialogs and new toasts. The three
 * fields carry report's progress between calls, so each item is printed only once.
 */
package com.brivavik.mi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start. Robolectric starts UnityActivity as Android does; then, as Unity's scripts do, each
 * line of the calls file (-Dcalls, default example/calls.txt) calls a public method of
 * UnityActivity, or a static one of Mitest ("Mitest.MiLogin"), with its quoted string arguments.
 * Prints what Unity receives and what the activity opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Index of the first ShadowLog entry not yet printed; it only grows, so old lines are never
     * repeated.
     */
    private int logSeen = 0;
    private Dialog lastDialog = null;
    private CharSequence lastToast = null;

    @Test
    public void run() throws Exception {
        // Registered first so the activity's media queries and calls already reach Media during
        // setup.
        Media.install();
        System.out.println("start UnityActivity");
        ActivityController<UnityActivity> controller = Robolectric.buildActivity(UnityActivity.class).setup();
        UnityActivity activity = controller.get();
        report(activity);
        // Captures the text between double quotes; quotes inside an argument cannot be expressed.
        Pattern quoted = Pattern.compile("\"([^\"]*)\"");
        // The script path is read from the "calls" system property.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // The name ends at the first whitespace or '(' character, so "Mitest.MiLogin(\"a\",
            // \"b\")" gives name "Mitest.MiLogin" and arguments "a" and "b".
            String name = line.split("[\\s(]", 2)[0];
            List<Object> args = new ArrayList<Object>();
            for (Matcher m = quoted.matcher(line); m.find(); ) {
                args.add(m.group(1));
            }
            boolean onMitest = name.startsWith("Mitest.");
            Class<?> target = onMitest ? Mitest.class : UnityActivity.class;
            // Strips the seven characters of "Mitest." to leave the bare static method name.
            String methodName = onMitest ? name.substring(7) : name;
            try {
                // Static Mitest methods get a null receiver; every argument is a String, so the
                // chosen method must take only String-compatible parameters.
                method(target, methodName, args.size()).invoke(onMitest ? null : activity, args.toArray());
            } catch (InvocationTargetException e) {
                System.out.println("  threw " + e.getCause());
            }
            report(activity);
        }
        System.out.println("leave UnityActivity");
        controller.destroy();
    }

    /**
     * Returns the first public method, inherited ones included, with that name and argument count;
     * overloads with the same count are not told apart.
     */
    private static Method method(Class<?> target, String name, int count) throws NoSuchMethodException {
        for (Method m : target.getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == count) {
                return m;
            }
        }
        throw new NoSuchMethodException(name + " with " + count + " arguments");
    }

    private void report(Activity activity) throws Exception {
        // Runs posted main-thread work first, so its logs, dialogs and started screens are seen in
        // this report.
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logSeen < logs.size(); logSeen++) {
            ShadowLog.LogItem item = logs.get(logSeen);
            if (item.tag.equals("Unity") || item.tag.equals("Games")) {
                System.out.println("  " + item.tag + " <- " + item.msg);
            }
        }
        // Drains every started intent; an implicit one is printed with its action and extras.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() == null) {
                System.out.println("  started " + i.getAction() + " " + i.getExtras());
            } else {
                // Our own screens are started too, to show what they open in turn.
                System.out.println("  started " + i.getComponent().getShortClassName());
                // The recursive report drains the new screen's own started intents and shares the
                // same seen-state fields.
                report(Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get());
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog is printed only if it is new and still showing; without a message view its
        // toString is printed.
        if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
            TextView text = dialog.findViewById(android.R.id.message);
            System.out.println("  dialog: " + (text != null ? text.getText() : dialog));
        }
        lastDialog = dialog;
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        // Toasts are compared by text, so the same text shown twice in a row is printed once.
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  toast: " + toast);
        }
        lastToast = toast;
    }
}
