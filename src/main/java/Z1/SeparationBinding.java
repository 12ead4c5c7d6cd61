/*
 * Holds SeparationActivity's views as public, mutable fields set once by the constructor. The four
 * branch slots are RequestDetailsBinding holders and the branch block is an InfoBlockBinding, both
 * passed in already built. The coordinator root is stored twice, as root and as linearLayoutMain.
 */
package Z1;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import views.InfoBlockBinding;

/**
 * SeparationActivity's layout: the four add-branch buttons and submit, the branch block, amper,
 * mobile, explanations and contract demand, the attach, back and help icons, the four slot rows
 * and the phase, tariff and voltage texts. The root is also the body that hides the keyboard.
 */
public class SeparationBinding {
    /**
     * root is typed Object, so callers must cast it to use it as a view. linearLayoutMain holds
     * the same object as a View.
     */
    public Object root;
    public View linearLayoutMain;
    /**
     * The four add buttons arrive as Buttons but are kept as View, which is enough for click
     * listeners and visibility.
     */
    public View addBranchOne, addBranchTwo, addBranchThree, addBranchFour;
    public View btnSeparation;
    public InfoBlockBinding infoBlock;
    public EditText editTextContractPower, editTextMobile, editTextExplanations, editTextJointDemand;
    public View takePhotoLoader, btnBackToMainMenu, imgViewMoreInformation;
    /**
     * Each slot is a separately bound request_details block. The constructor does not bind them,
     * so the caller must bind the four included views before passing them.
     */
    public RequestDetailsBinding branchRowOne, branchRowTwo, branchRowThree, branchRowFour;
    public TextView textViewFazSelect, textViewTwo, textViewThree, tariffTextViewSelect, textViewVoltageSelect;

    /**
     * Twenty-three parameters, with runs of the same type: five Buttons, four EditTexts, three
     * ImageViews, four RequestDetailsBindings and five TextViews. Argument order must match
     * exactly, because a swap within a run compiles silently.
     */
    public SeparationBinding(CoordinatorLayout root, Button addBranchOne, Button addBranchTwo, Button addBranchThree,
                             Button addBranchFour, Button btnSeparation, InfoBlockBinding infoBlock,
                             EditText editTextContractPower, EditText editTextMobile, EditText editTextExplanations,
                             EditText editTextJointDemand, ImageView takePhotoLoader, ImageView btnBackToMainMenu,
                             ImageView imgViewMoreInformation, RequestDetailsBinding branchRowOne,
                             RequestDetailsBinding branchRowTwo, RequestDetailsBinding branchRowThree,
                             RequestDetailsBinding branchRowFour, TextView textViewFazSelect, TextView textViewTwo,
                             TextView textViewThree, TextView tariffTextViewSelect, TextView textViewVoltageSelect) {
        this.root = root;
        this.linearLayoutMain = root;
        this.addBranchOne = addBranchOne;
        this.addBranchTwo = addBranchTwo;
        this.addBranchThree = addBranchThree;
        this.addBranchFour = addBranchFour;
        this.btnSeparation = btnSeparation;
        this.infoBlock = infoBlock;
        this.editTextContractPower = editTextContractPower;
        // The EditTexts are assigned in a different order from their parameters. This has no
        // effect, because each goes to its same-named field.
        this.editTextJointDemand = editTextJointDemand;
        this.editTextExplanations = editTextExplanations;
        this.editTextMobile = editTextMobile;
        this.takePhotoLoader = takePhotoLoader;
        this.btnBackToMainMenu = btnBackToMainMenu;
        this.imgViewMoreInformation = imgViewMoreInformation;
        this.branchRowOne = branchRowOne;
        this.branchRowTwo = branchRowTwo;
        this.branchRowThree = branchRowThree;
        this.branchRowFour = branchRowFour;
        // The phase, tariff and voltage texts, plus textViewTwo and textViewThree, are kept as
        // given. The constructor sets no text on them.
        this.textViewFazSelect = textViewFazSelect;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.tariffTextViewSelect = tariffTextViewSelect;
        this.textViewVoltageSelect = textViewVoltageSelect;
    }
}
