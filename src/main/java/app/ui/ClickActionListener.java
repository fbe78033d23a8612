/*
 * Handles clicks for three screens, chosen by actionId. Action 0 shows a GameHub interstitial ad,
 * or else a dialog whose confirm sets up ads through AdsInitListener. Action 1 opens Rewards. Any
 * other action builds an invitation message, strips its common indentation, joins the lines with
 * newlines and sends it as plain text. All activity launches go through startActivityLogged.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.safedk.android.utils.Logger;

import d.MessageDialog;
import h2.Constants;
import it.zalmeren.renda.GameHub;
import it.zalmeren.renda.InicioActivity;
import it.zalmeren.renda.Profile;
import it.zalmeren.renda.R;
import it.zalmeren.renda.Rewards;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class ClickActionListener implements View.OnClickListener {
  /**
   * Selects the switch branch, so it must match the host's type: 0 needs a GameHub, 1 an
   * InicioActivity, and anything else a Profile, or the cast throws ClassCastException.
   */
  public final int actionId;
  public final AppCompatActivity host;

  public ClickActionListener(AppCompatActivity appCompatActivity, int actionId) {
    this.actionId = actionId;
    this.host = appCompatActivity;
  }

  @Override
  public void onClick(View view) {
    switch (this.actionId) {
      case 0: {
        GameHub gameHub = (GameHub) this.host;
        // If an interstitial is loaded it is shown at once; otherwise the user gets a
        // non-cancelable dialog whose confirm button runs AdsInitListener.
        if (gameHub.interstitialAd.isReady()) {
          gameHub.interstitialAd.showAd();
        } else {
          MessageDialog dialog = new MessageDialog(gameHub, 5);
          dialog.changeType(2, false);
          dialog.setCancelable(false);
          dialog.setTitleText(Constants.decode("", ""));
          dialog.setContentText(Constants.decode("", ""));
          String confirmText = Constants.decode("", "");
          AdsInitListener adsInitListener = new AdsInitListener(gameHub);
          dialog.setConfirmText(confirmText);
          // The confirm listener is assigned to the dialog's field directly, before show.
          dialog.confirmListener = adsInitListener;
          dialog.show();
        }
        return;
      }
      case 1: {
        InicioActivity inicioActivity = (InicioActivity) this.host;
        startActivityLogged(inicioActivity, new Intent(inicioActivity, (Class<?>) Rewards.class));
        return;
      }
      default: {
        Profile profile = (Profile) this.host;
        // The literal starts with a newline, and each line carries 16 spaces of source
        // indentation, which the following steps remove.
        String message = "\n                Venha conhecer o\n                "
            + profile.getString(R.string.app_name)
            + "\n                Download via google Play\n                https://play.google.com/store/apps/details?id="
            + profile.getPackageName() + "";

        // Removes the common leading whitespace from the message lines.
        String[] delimiters = {"\r\n", "\n", "\r"};
        StringsKt.requireNonNegativeLimit(0);
        List delimiterList = Arrays.asList(delimiters);
        y4.b_2 rangesSequence = new y4.b_2(message, 0, 0, new y4.j_2(delimiterList, false));
        y4.k_2 rangeToLine = new y4.k_2(message);
        // Lines come from mapping rangesSequence, built over the message with the three
        // delimiters, through rangeToLine.
        List lines = SequencesKt.toList(SequencesKt.map(rangesSequence, rangeToLine));
        ArrayList nonBlankLines = new ArrayList<>();
        Iterator lineIterator = lines.iterator();
        while (lineIterator.hasNext()) {
          Object line = lineIterator.next();
          // Only non-blank lines count toward the common indent, so empty lines never pull the
          // minimum down to 0.
          if (!StringsKt.isBlank((String) line)) {
            nonBlankLines.add(line);
          }
        }
        ArrayList indents = new ArrayList<>(nonBlankLines.size());
        for (String line : (ArrayList<String>) nonBlankLines) {
          int length = line.length();
          int indent = 0;
          while (true) {
            // A line made only of whitespace has no first non-whitespace character, so its indent
            // falls back to its full length.
            if (indent >= length) {
              indent = -1;
              break;
            }
            if (!Constants.isWhitespace(line.charAt(indent))) {
              break;
            }
            indent++;
          }
          if (indent == -1) {
            indent = line.length();
          }
          indents.add(Integer.valueOf(indent));
        }
        Iterator indentIterator = indents.iterator();
        Comparable smallest;
        // This keeps the smallest indent; with no non-blank lines the list is empty, smallest
        // stays null and the indent becomes 0.
        if (!indentIterator.hasNext()) {
          smallest = null;
        } else {
          smallest = (Comparable) indentIterator.next();
          while (indentIterator.hasNext()) {
            Comparable next = (Comparable) indentIterator.next();
            if (smallest.compareTo(next) > 0) {
              smallest = next;
            }
          }
        }
        Integer smallestIndent = (Integer) smallest;
        int minIndent;
        if (smallestIndent != null) {
          minIndent = smallestIndent;
        } else {
          minIndent = 0;
        }
        // The lines.size() * 0 term adds nothing, so the builder is presized to the message
        // length.
        int capacity = lines.size() * 0 + message.length();
        y4.d_2 lineTransform = y4.d_2.c;
        int lastIndex = lines.size() - 1;
        ArrayList trimmedLines = new ArrayList<>();
        Iterator iterator = lines.iterator();
        int index = 0;
        while (iterator.hasNext()) {
          Object item = iterator.next();
          int nextIndex = index + 1;
          // The index only turns negative if the int counter overflows.
          if (index < 0) {
            throw new ArithmeticException("Index overflow has happened.");
          }
          String line = (String) item;
          String trimmed;
          if (index != 0 && index != lastIndex || !StringsKt.isBlank(line)) {
            if (minIndent < 0) {
              StringBuilder error = new StringBuilder("Requested character count ").append(minIndent).append(
                  " is less than zero.");
              throw new IllegalArgumentException(error.toString());
            }
            int cut = line.length();
            // Capping the cut at the line length keeps substring in range for short interior
            // lines.
            if (minIndent <= cut) {
              cut = minIndent;
            }
            String rest = line.substring(cut);
            trimmed = (String) lineTransform.invoke(rest);
          } else {
            trimmed = null;
          }
          if (trimmed != null) {
            trimmedLines.add(trimmed);
          }
          index = nextIndex;
        }
        StringBuilder builder = new StringBuilder(capacity);
        builder.append((CharSequence) "");
        int appended = 0;
        for (Object item : trimmedLines) {
          // A newline goes before every line after the first, so the result has no leading or
          // trailing newline.
          if (++appended > 1) {
            builder.append((CharSequence) "\n");
          }
          CharSequence sequence;
          // Every item here is a String cast from lineTransform's result, so this first branch is
          // the one taken.
          if (item == null || item instanceof CharSequence) {
            sequence = (CharSequence) item;
          } else {
            if (item instanceof Character) {
              builder.append(((Character) item).charValue());
              continue;
            }
            sequence = String.valueOf(item);
          }
          builder.append(sequence);
        }
        builder.append((CharSequence) "");
        String shareText = builder.toString();

        // ACTION_SEND with type text/plain and EXTRA_TEXT hands the trimmed invitation to
        // whichever app the system offers for sharing.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", shareText);
        startActivityLogged(profile, intent);
        return;
      }
    }
  }

  /** Logs the call, then starts the activity; a null intent is ignored. */
  public static void startActivityLogged(Context context, Intent intent) {
    // The log line is written before the null check, so it appears even when no activity starts.
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
      return;
    }
    context.startActivity(intent);
  }
}
