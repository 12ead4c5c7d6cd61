package bindings;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.util.searchable_spinner.SearchableSpinner;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import common.BillUpdateRequest;

/**
 * View holder shared by several layouts; the trailing int tells the constructors apart and the
 * callers cast the fields they read.
 */
public class ActivityTakePhotoBinding {
    public Object root;
    public Object button;
    public Object overlayLayout;
    public Object backImage;
    public Object previewImage;
    public Object recyclerView;
    public Object primaryButton;
    public Object secondaryButton;
    public Object iconView;
    public Object messageView;
    public Object titleView;
    public Object titleText;
    public Object icon;
    public Object firstSpinner;
    public Object secondSpinner;
    public Object emptyState;
    public Object backButton;
    public Object shimmerLayout;
    public Object fab;
    public Object actionButton;
    public Object reportTabButton;
    public Object planTabButton;
    public Object itemList;
    public Object emptyText;
    public Object btnLeft;
    public Object btnNext;
    public Object btnPre;
    public Object pageNum;
    public Object tex;

    /** TakePhotoActivity2: the confirm button, the preview overlay and the document list. */
    public ActivityTakePhotoBinding(CoordinatorLayout root, Button button, ConstraintLayout overlayLayout,
                                    ImageView backImage, ImageView previewImage, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.button = button;
        this.overlayLayout = overlayLayout;
        this.backImage = backImage;
        this.previewImage = previewImage;
        this.recyclerView = recyclerView;
    }

    /** util/AlertDialogFragment: two buttons, the icon, the message and the title. */
    public ActivityTakePhotoBinding(ConstraintLayout root, Button primaryButton, Button secondaryButton,
                                    ImageView iconView, TextView messageView, TextView titleView, int kind) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    /** NewBranchActivityLayer0: the title, next button, back icon and the company and city spinners. */
    public ActivityTakePhotoBinding(CoordinatorLayout root, TextView titleText, Button button, ImageView icon,
                                    SearchableSpinner firstSpinner, SearchableSpinner secondSpinner, int kind) {
        this.root = root;
        this.titleText = titleText;
        this.button = button;
        this.icon = icon;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
    }

    /** IDListRegisteredInquiry: the list, the empty state, back, the loading shimmer and the title. */
    public ActivityTakePhotoBinding(CoordinatorLayout root, RecyclerView recyclerView, BillUpdateRequest emptyState,
                                    ImageView backButton, ShimmerFrameLayout shimmerLayout, TextView titleView, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
        this.backButton = backButton;
        this.shimmerLayout = shimmerLayout;
        this.titleView = titleView;
    }

    /** id_management/IdManagementActivity: the empty state, the add button, the list, back and the toolbar action. */
    public ActivityTakePhotoBinding(CoordinatorLayout root, BillUpdateRequest emptyState, FloatingActionButton fab,
                                    RecyclerView recyclerView, ImageView backButton, ImageView actionButton, int kind) {
        this.root = root;
        this.emptyState = emptyState;
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.actionButton = actionButton;
    }

    /** BlackoutShowActivity: the two tabs, back, the outage list and its empty text. */
    public ActivityTakePhotoBinding(CoordinatorLayout root, Button reportTabButton, Button planTabButton,
                                    ImageView backButton, RecyclerView itemList, TextView emptyText, int kind) {
        this.root = root;
        this.reportTabButton = reportTabButton;
        this.planTabButton = planTabButton;
        this.backButton = backButton;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }

    /** AnnounceFragment (10): the action button, the image, the close button, the text and the action's name. */
    public ActivityTakePhotoBinding(FrameLayout root, ImageView btnLeft, ImageView btnNext, ImageView btnPre,
                                    TextView pageNum, TextView tex, int kind) {
        this.root = root;
        this.btnLeft = btnLeft;
        this.btnNext = btnNext;
        this.btnPre = btnPre;
        this.pageNum = pageNum;
        this.tex = tex;
    }
}
