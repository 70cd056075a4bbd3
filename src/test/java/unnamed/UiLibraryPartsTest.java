/*
 * Covers emoji glyph drawing, drag-and-drop of text and content, accessibility action and property
 * wrappers, saved-state parcelling and the text field's end icon. The glyph test gives
 * GlyphRegistry a SharedContainer built by hand; GlyphSpan then measures and draws through a paint
 * and canvas that report fixed metrics and record calls. Saved states go out with writeParcelable
 * and come back through roundTrip, and ParcelableCreatorByKind is also driven by hand on a
 * prepared parcel. The end icon test swaps the EditText inside a TextInputLayout and checks which
 * field carries the end layout's listener and watcher.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.ContentInfo;
import android.view.DragEvent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.stoutner.privacybrowser.standard.R;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.DragEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class UiLibraryPartsTest {
   @Test
   public void glyphSpanScalesToTheFontAndDrawsTheGlyph() {
      // A metadata list of two entries, both the item with width (field 12) 90 and height (14) 100.
      ByteBuffer b = ByteBuffer.allocate(56).order(ByteOrder.LITTLE_ENDIAN);
      b.putInt(0, 28).putShort(4, (short) 8).putShort(6, (short) 8).putShort(10, (short) 4);
      short[] itemVtable = {16, 8, 0, 0, 0, 0, 4, 6};
      for (int i = 0; i < 8; i++) b.putShort(12 + 2 * i, itemVtable[i]);
      b.putInt(28, 24).putInt(32, 4).putInt(36, 2).putInt(40, 8).putInt(44, 4);
      b.putInt(48, 36).putShort(52, (short) 90).putShort(54, (short) 100);
      // The container supplies the typeface, metadata and character data that GlyphRasterizer
      // draws from, and it is registered with GlyphRegistry.init before the span is built.
      SharedContainer repo = new SharedContainer();
      Typeface face = Typeface.create("serif", Typeface.BOLD);
      repo.typeface = face;
      repo.metadataList = b;
      repo.charData = "abcd".toCharArray();
      GlyphRegistry.init(repo);
      GlyphSpan span = new GlyphSpan(new GlyphRasterizer(repo, 1));
      // The paint reports ascent -40 and descent 10, a 50 px line, whatever its text size.
      android.text.TextPaint paint = new android.text.TextPaint() {
         @Override
         public int getFontMetricsInt(Paint.FontMetricsInt fm) {
            fm.ascent = -40;
            fm.descent = 10;
            return 50;
         }
      };
      Paint.FontMetricsInt fm = new Paint.FontMetricsInt();
      // The expected 45 matches width 90 scaled by the 50 px line over height 100; fm is left with
      // the paint's ascent.
      assertEquals(45, span.getSize(paint, "x", 0, 1, fm));
      assertEquals(-40, fm.ascent);

      List<String> calls = new ArrayList<>();
      Canvas canvas = new Canvas() {
         @Override
         public void drawRect(float left, float top, float right, float bottom, Paint p) {
            calls.add(left + "-" + right + " " + (p.getColor() == Color.YELLOW));
         }

         @Override
         public void drawText(char[] text, int index, int count, float x, float y, Paint p) {
            calls.add(new String(text, index, count) + " " + (p.getTypeface() == face));
         }
      };
      paint.bgColor = Color.YELLOW;
      paint.setColor(Color.BLACK);
      // The span is drawn at x 10, between top 0 and bottom 50.
      span.draw(canvas, "x", 0, 1, 10f, 0, 40, 50, paint);
      // The background rect runs from x 10 to 55 (the 45 px width) in the yellow bgColor, then two
      // characters of charData are drawn with the container's typeface.
      assertEquals(List.of("10.0-55.0 true", "cd true"), calls);
      // The paint leaves the span with its original colour and without the glyph typeface.
      assertEquals(Color.BLACK, paint.getColor());
      assertNotSame(face, paint.getTypeface());
   }

   @Test
   public void droppedContentGoesToTheDropOffsetOrTheView() {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      EditText field = new EditText(activity);
      activity.setContentView(field);
      shadowOf(Looper.getMainLooper()).idle();
      field.setText("world");
      field.setSelection(5);
      // The drop at x 0, y 1 lands at text offset 0, not at the caret at offset 5.
      DragEvent drop = DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setX(0).setY(1).setClipData(ClipData.newPlainText("", "big ")).build();
      assertTrue(DragDropHelper.handleTextDrop(drop, field, activity));
      // "big " is inserted at the drop offset, giving "big world" rather than appending after the
      // caret.
      assertEquals("big world", field.getText().toString());

      ContentInfo[] received = new ContentInfo[1];
      View view = new View(activity);
      view.setOnReceiveContentListener(new String[] {"text/*"}, (v, payload) -> {
         received[0] = payload;
         return new ContentInfo.Builder(payload).setClip(ClipData.newPlainText("", "rest")).build();
      });
      // A plain view gets the dropped clip through its receive-content listener, tagged as
      // drag-and-drop.
      assertTrue(DragDropHelper.handleViewDrop(drop, view, activity));
      assertEquals(ContentInfo.SOURCE_DRAG_AND_DROP, received[0].getSource());
      assertEquals("big ", received[0].getClip().getItemAt(0).getText());

      // All consumed, untouched, partly consumed.
      ContentPayload payload = new ContentInfoWrapper(ClipData.newPlainText("", "a"), 3).build();
      // An EditText consumes the whole payload, so null comes back.
      assertNull(ViewContentCompat.receiveContent(field, payload));
      // A view with no listener consumes nothing, so the same payload object is returned.
      assertSame(payload, ViewContentCompat.receiveContent(new View(activity), payload));
      ContentPayload rest = ViewContentCompat.receiveContent(view, payload);
      // The listener's returned remainder is wrapped back into a ContentPayload.
      assertEquals("rest", rest.compat.toContentInfo().getClip().getItemAt(0).getText());
   }

   @Test
   public void accessibilityActionsWrapPlatformActions() {
      // Id 16 is the platform's click action, so the wrapper equals the ACTION_CLICK constant and
      // shares its hash.
      AccessibilityActionCompat click = new AccessibilityActionCompat(16);
      assertEquals(16, click.getId());
      assertEquals(AccessibilityActionCompat.ACTION_CLICK, click);
      assertEquals(AccessibilityActionCompat.ACTION_CLICK.hashCode(), click.hashCode());
      assertNotEquals(AccessibilityActionCompat.ACTION_FOCUS, click);
      assertEquals("AccessibilityActionCompat: ACTION_CLICK", click.toString());
      assertEquals("AccessibilityActionCompat: ACTION_SCROLL_DOWN", AccessibilityActionCompat.ACTION_SCROLL_DOWN.toString());
      // An action without a standard id is named by its label.
      assertEquals("AccessibilityActionCompat: Close tab", new AccessibilityActionCompat(null, 0x7f0a0001, "Close tab", null, null).toString());
   }

   @Test
   public void accessibilityPropertiesAreReadAndWritten() {
      View view = new View(RuntimeEnvironment.getApplication());
      ViewTagProperty focusable = new ViewPropertyAccessor(R.id.tag_screen_reader_focusable, Boolean.class, 0, 28, 0);
      ViewTagProperty pane = new ViewPropertyAccessor(R.id.tag_accessibility_pane_title, CharSequence.class, 8, 28, 1);
      ViewTagProperty state = new ViewPropertyAccessor(R.id.tag_state_description, CharSequence.class, 64, 30, 2);
      ViewTagProperty heading = new ViewPropertyAccessor(R.id.tag_accessibility_heading, Boolean.class, 2, 28, 3);
      // Each accessor writes through to the view, so the platform getters read the same values
      // back.
      focusable.set(view, true);
      pane.set(view, "Tabs");
      state.set(view, "Loading");
      heading.set(view, true);
      assertTrue(view.isScreenReaderFocusable() && view.isAccessibilityHeading());
      assertEquals("Tabs", view.getAccessibilityPaneTitle());
      assertEquals("Loading", state.get(view));
      assertEquals(true, heading.get(view));

      // For Boolean properties null counts as false: null to false is no change, null to true is a
      // change.
      assertFalse(heading.hasChanged(null, false));
      assertTrue(focusable.hasChanged(null, true));
      // CharSequence values compare by content, so StringBuilder "a" and String "a" count as
      // unchanged.
      assertFalse(state.hasChanged(new StringBuilder("a"), "a"));
      assertTrue(pane.hasChanged("a", "b"));
      // Null to an empty string still counts as a change.
      assertTrue(pane.hasChanged(null, ""));
   }

   @Test
   public void savedStatesSurviveAParcel() {
      ErrorSavedState error = new ErrorSavedState(EmptySavedState.EMPTY_STATE);
      error.error = "Invalid URL";
      error.errorShown = true;
      // Parcelling the restored state a second time, below, shows that its empty parent comes back
      // as the shared EMPTY_STATE instance rather than as a new object.
      ErrorSavedState errorBack = (ErrorSavedState) roundTrip(error);
      assertEquals("Invalid URL", errorBack.error.toString());
      assertTrue(errorBack.errorShown);
      // The empty parent state comes back as EMPTY_STATE through ParcelableCreatorByKind's kind 0.
      assertSame(EmptySavedState.EMPTY_STATE, ((ErrorSavedState) roundTrip(errorBack)).superState);
      assertTrue(((CheckedSavedState) roundTrip(new CheckedSavedState(AbsSavedState.EMPTY_STATE, true))).checked);

      Set<Class<?>> types = new HashSet<>();
      // Each of the sixteen kinds makes an array of its own element type, giving sixteen distinct
      // array classes.
      for (int kind = 0; kind <= 15; kind++) types.add(new ParcelableCreatorByKind(kind).newArray(1).getClass());
      assertEquals(16, types.size());
      assertTrue(types.contains(ErrorSavedState[].class));

      Parcel parcel = Parcel.obtain();
      // A null parent state, recyclerViewId 4, currentItem 7 and an adapter-state Bundle, in the
      // order kind 15 reads them.
      parcel.writeParcelable(null, 0);
      parcel.writeInt(4);
      parcel.writeInt(7);
      parcel.writeParcelable(new Bundle(), 0);
      parcel.setDataPosition(0);
      ViewPagerSavedState pager = (ViewPagerSavedState) new ParcelableCreatorByKind(15).createFromParcel(parcel, getClass().getClassLoader());
      assertEquals(4, pager.recyclerViewId);
      assertEquals(7, pager.currentItem);
      assertTrue(pager.adapterState instanceof Bundle);
      parcel.setDataPosition(0);
      // Read again from the start, kind 0 sees the null parent and returns EMPTY_STATE.
      assertSame(EmptySavedState.EMPTY_STATE, new ParcelableCreatorByKind(0).createFromParcel(parcel));
      parcel.setDataPosition(0);
      parcel.writeParcelable(new Bundle(), 0);
      parcel.setDataPosition(0);
      // With a non-null Bundle now at the start, kind 0 throws IllegalStateException.
      assertThrows(IllegalStateException.class, () -> new ParcelableCreatorByKind(0).createFromParcel(parcel));
      parcel.recycle();
   }

   @Test
   public void textFieldEndIconsFollowTheAttachedEditText() {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      TextInputLayout layout = new TextInputLayout(activity);
      activity.setContentView(layout);
      layout.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
      EditText first = new EditText(activity);
      EditText second = new EditText(activity);
      layout.addView(first);
      View.OnFocusChangeListener listener = layout.endLayout.getEndIconApi().getFocusChangeListener();
      // The end icon's focus listener is installed on the EditText added to the layout.
      assertSame(listener, first.getOnFocusChangeListener());
      layout.removeView(first);
      layout.addView(second);
      // Swapping fields moves both the listener and the text watcher off the first field and onto
      // the second.
      assertNull(first.getOnFocusChangeListener());
      assertSame(listener, second.getOnFocusChangeListener());
      assertFalse(shadowOf(first).getWatchers().contains(layout.endLayout.editTextWatcher));
      assertTrue(shadowOf(second).getWatchers().contains(layout.endLayout.editTextWatcher));

      View icon = layout.endLayout.endIconView;
      second.setText("abc");
      // Text alone leaves the clear icon hidden; it shows only when the field has both focus and
      // text, and it hides again when the text is emptied.
      assertEquals(View.GONE, icon.getVisibility());
      second.requestFocus();
      assertEquals(View.VISIBLE, icon.getVisibility());
      second.setText("");
      assertEquals(View.GONE, icon.getVisibility());

      layout.setEndIconMode(TextInputLayout.END_ICON_DROPDOWN_MENU);
      DropdownIconDelegate dropdown = (DropdownIconDelegate) layout.endLayout.getEndIconApi();
      // A new end icon mode installs its own delegate's focus listener on the current field.
      assertSame(dropdown.getFocusChangeListener(), second.getOnFocusChangeListener());
      dropdown.setIconChecked(true);
      dropdown.dropdownDirty = true;
      icon.requestFocus();
      // Moving focus to the icon clears the edit-text focus flag, the dirty flag and the icon's
      // selected state.
      assertFalse(dropdown.editTextHasFocus || dropdown.dropdownDirty || icon.isSelected());
   }

   private Object roundTrip(android.os.Parcelable state) {
      Parcel parcel = Parcel.obtain();
      parcel.writeParcelable(state, 0);
      parcel.setDataPosition(0);
      // Reading with the test's class loader lets the class name written by writeParcelable
      // resolve to the saved-state classes.
      Object back = parcel.readParcelable(getClass().getClassLoader());
      parcel.recycle();
      return back;
   }
}
