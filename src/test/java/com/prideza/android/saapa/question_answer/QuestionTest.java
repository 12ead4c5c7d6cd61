/*
 * Runs the question-and-answer flow against a local ReplacementServer, signed in and online for
 * every test. The first test starts from an empty list, sends a question with one photo, reopens
 * the list to find that ticket, adds a reply, and opens the photo, which is saved to the app's
 * downloads folder and then viewed. The second test checks that a question with no text is refused
 * and never reaches the server. setUp also clears FileProvider's static path cache, because each
 * test run gets fresh app folders.
 */
package com.prideza.android.saapa.question_answer;

import static com.prideza.android.saapa.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.Model.ticket.TicketReplies;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.TestSupport;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import photo.TakePhotoEntity;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class QuestionTest {
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = new ReplacementServer(ReplacementServer.DEFAULT_PORT);
        server.start();
        TestSupport.online();
        TestSupport.signIn(server, "09125550000");
        // FileProvider keeps each authority's folders in a static cache, which may still hold
        // the app folders of an earlier test of this run.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Measuring and laying out the list first is what creates its child rows; without it
     * getChildAt returns null.
     */
    private static void tapRow(RecyclerView list, int row) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(row).performClick();
    }

    private AskQuestionActivity formWithTypes() {
        AskQuestionActivity form = Robolectric.buildActivity(AskQuestionActivity.class).setup().get();
        // The form is usable only after the question types have been fetched; the test waits for
        // all four to be mapped and for the dropdown to be shown.
        waitUntil(() -> form.typeIdMap.size() == 4 && form.isDropdownShown);
        return form;
    }

    @Test
    public void questionWithAttachmentIsListedAndItsConversationGoesOn() throws Exception {
        QuestionActivity list = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        // With a fresh server there are no tickets yet, so the empty layout with its ask button is
        // what the list shows.
        waitUntil(() -> ((ConstraintLayout) list.binding.emptyLayout).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.questionEmptyAskButton).performClick();
        assertEquals(AskQuestionActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        AskQuestionActivity form = formWithTypes();
        assertEquals(View.VISIBLE, ((EditText) form.binding.itemEditText).getVisibility());
        form.binding.questionEditText.setText("مبلغ قبض زیاد است");
        ((EditText) form.binding.orderEditText).setText("4321");
        ((EditText) form.binding.itemEditText).setText("1234567802101");
        ((View) form.binding.attachButton).performClick();
        // The attach button starts the photo screen with a list of empty photo slots; the test
        // fills the first slot itself and does not run that screen.
        Intent photos = shadowOf(form).getNextStartedActivity();
        assertEquals(TakePhotoActivity2.class.getName(), photos.getComponent().getClassName());
        ArrayList<TakePhotoEntity> slots = photos.getParcelableArrayListExtra("TakePhotoEntityList");
        // A small file in the cache folder stands in for the picture; its bytes are checked again
        // after download.
        File photo = new File(form.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), "jpeg".getBytes(StandardCharsets.UTF_8));
        slots.get(0).imageUris.add(Uri.fromFile(photo));
        slots.get(0).fileName = photo.getName();
        // The filled slots are sent back as the photo screen's OK result, which is how the form
        // learns of the attachment.
        shadowOf(form).receiveResult(photos, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("takePhotoEntityList", slots));
        form.binding.submitButton.performClick();
        waitUntil(form::isFinishing);

        QuestionActivity again = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        // Polling is needed because the list loads from the server off the main thread; exactly
        // one ticket should now exist.
        waitUntil(() -> again.items.size() == 1);
        tapRow((RecyclerView) again.binding.recyclerView, 0);
        Intent open = shadowOf(again).getNextStartedActivity();
        QuestionAnswerActivity answer = Robolectric.buildActivity(QuestionAnswerActivity.class, open).setup().get();
        // The conversation opens with the question text as item 0, and item 1 is the attachment,
        // flagged as having a document.
        assertEquals("مبلغ قبض زیاد است", ((TicketReplies) answer.items.get(0)).getContent());
        assertTrue(((TicketReplies) answer.items.get(1)).getHasDocument());

        ((EditText) answer.binding.messageEditText).setText("لطفا بررسی کنید");
        ((ImageView) answer.binding.sendButton).performClick();
        // Sending the reply is expected to append it as a third item once the server answers.
        waitUntil(() -> answer.items.size() == 3);
        assertEquals("لطفا بررسی کنید", ((TicketReplies) answer.items.get(2)).getContent());

        RecyclerView conversation = (RecyclerView) answer.binding.recyclerView;
        conversation.measure(0, 0);
        conversation.layout(0, 0, 1000, 2000);
        // Tapping the attachment bubble downloads the file to the Downloads folder under its own
        // name; the test waits for it and compares its bytes.
        conversation.getChildAt(1).findViewById(R.id.replyBubble).performClick();
        File saved = new File(answer.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "photo.jpg");
        waitUntil(saved::exists);
        assertEquals("jpeg", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        // After saving, the screen asks the system to view the file with an ACTION_VIEW intent
        // that carries a data URI.
        Intent view = shadowOf(answer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertNotNull(view.getData());
    }

    @Test
    public void emptyQuestionTextIsRefused() {
        AskQuestionActivity form = formWithTypes();
        form.binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the text left empty, submit sets the required-field error on the question box.
        assertEquals(form.getString(R.string.field_required), form.binding.questionEditText.getError().toString());

        QuestionActivity list = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        waitUntil(() -> ((ConstraintLayout) list.binding.emptyLayout).getVisibility() == View.VISIBLE);
        // A list opened after the refusal is still empty, showing nothing was sent.
        assertTrue(list.items.isEmpty());
    }

}
