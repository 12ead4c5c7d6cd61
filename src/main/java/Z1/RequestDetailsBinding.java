/*
 * bind() wraps an inflated request_details view. It finds the number, caption, edit and delete
 * views by id, then walks the request_details_rows group by position: the first ten children are
 * the rows, and each row's child 0 is its label and child 1 its value. Each lookup is written to
 * three aliases in one chained assignment, so every alias of a slot is the very same object.
 * Fields are public and non-final, and there is only the implicit constructor, so the fields stay
 * null until bind fills them.
 */
package Z1;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prideza.android.saapa.R;

/**
 * The request details block (layout request_details, included by the separation, merge and
 * addition/reduction screens): a heading with the branch count and first choice, ten label/value
 * rows and the edit and delete buttons. Each screen names the same views its own way, so each
 * view is under all of those names.
 */
public class RequestDetailsBinding {
    /**
     * root and requestContainer are both set to the view passed to bind.
     */
    public View root, requestContainer;
    public TextView fazCodeText, idText, requestIdText;
    public TextView captionText, nameText, requestDescriptionText;
    public View editButton, primaryActionView;
    public View deleteButton, secondaryActionView;
    public TextView detailValue1, addressValue, firstDetailValue;
    public TextView detailLabel1, addressLabel, firstDetailTitle;
    public View detailRow1, addressRow, firstDetailLayout;
    public TextView detailValue2, phoneValue, secondDetailValue;
    public TextView detailLabel2, phoneLabel, secondDetailTitle;
    public View detailRow2, phoneRow, secondDetailLayout;
    public TextView detailValue3, faxValue, thirdDetailValue;
    public TextView detailLabel3, faxLabel, thirdDetailTitle;
    public View detailRow3, faxRow, thirdDetailLayout;
    public TextView detailValue4, emailValue, fourthDetailValue;
    public TextView detailLabel4, emailLabel, fourthDetailTitle;
    public View detailRow4, emailRow, fourthDetailLayout;
    public TextView detailValue5, cityValue, fifthDetailValue;
    public TextView detailLabel5, cityLabel, fifthDetailTitle;
    public View detailRow5, cityRow, fifthDetailLayout;
    public TextView detailValue6, stateValue, sixthDetailValue;
    public TextView detailLabel6, stateLabel, sixthDetailTitle;
    public View detailRow6, stateRow, sixthDetailLayout;
    public TextView detailValue7, zipValue, seventhDetailValue;
    public TextView detailLabel7, zipLabel, seventhDetailTitle;
    public View detailRow7, zipRow, seventhDetailLayout;
    public TextView detailValue8, contactValue, eighthDetailValue;
    public TextView detailLabel8, contactLabel, eighthDetailTitle;
    public View detailRow8, contactRow, eighthDetailLayout;
    public TextView detailValue9, accountValue, ninthDetailValue;
    public TextView detailLabel9, accountLabel, ninthDetailTitle;
    public View detailRow9, accountRow, ninthDetailLayout;
    public TextView detailValue10, notesValue, tenthDetailValue;
    public TextView detailLabel10, notesLabel, tenthDetailTitle;
    public View detailRow10, notesRow, tenthDetailLayout;

    public static RequestDetailsBinding bind(View view) {
        // A new holder is made on every call, and nothing is cached. Binding the same view twice
        // gives two holders that point at the same views.
        RequestDetailsBinding b = new RequestDetailsBinding();
        b.root = b.requestContainer = view;
        // The chained assignment runs findViewById once and stores that one reference in all three
        // fields. The TextView type is inferred from the targets, so a view of another class under
        // this id throws ClassCastException here.
        b.fazCodeText = b.idText = b.requestIdText = view.findViewById(R.id.request_details_number);
        b.captionText = b.nameText = b.requestDescriptionText = view.findViewById(R.id.request_details_caption);
        b.editButton = b.primaryActionView = view.findViewById(R.id.request_details_edit);
        b.deleteButton = b.secondaryActionView = view.findViewById(R.id.request_details_delete);
        // If the layout lacks request_details_rows, rows is null and the next line throws
        // NullPointerException.
        ViewGroup rows = view.findViewById(R.id.request_details_rows);
        // Rows are found by position, not by id, so the layout must put the ten rows as the first
        // ten children of rows, in order. With fewer children, getChildAt returns null, and the
        // first getChildAt on that missing row throws. A child that is not a ViewGroup fails the
        // cast.
        ViewGroup row1 = (ViewGroup) rows.getChildAt(0);
        b.detailRow1 = b.addressRow = b.firstDetailLayout = row1;
        // Inside a row, child 0 must be the label TextView and child 1 the value TextView.
        // Swapping them in the layout swaps which text the caller's label and value fields change.
        b.detailLabel1 = b.addressLabel = b.firstDetailTitle = (TextView) row1.getChildAt(0);
        b.detailValue1 = b.addressValue = b.firstDetailValue = (TextView) row1.getChildAt(1);
        ViewGroup row2 = (ViewGroup) rows.getChildAt(1);
        b.detailRow2 = b.phoneRow = b.secondDetailLayout = row2;
        b.detailLabel2 = b.phoneLabel = b.secondDetailTitle = (TextView) row2.getChildAt(0);
        b.detailValue2 = b.phoneValue = b.secondDetailValue = (TextView) row2.getChildAt(1);
        ViewGroup row3 = (ViewGroup) rows.getChildAt(2);
        b.detailRow3 = b.faxRow = b.thirdDetailLayout = row3;
        b.detailLabel3 = b.faxLabel = b.thirdDetailTitle = (TextView) row3.getChildAt(0);
        b.detailValue3 = b.faxValue = b.thirdDetailValue = (TextView) row3.getChildAt(1);
        // Worked case: row 4 is rows.getChildAt(3). Its child 0 becomes detailLabel4, emailLabel
        // and fourthDetailTitle, and its child 1 becomes detailValue4, emailValue and
        // fourthDetailValue.
        ViewGroup row4 = (ViewGroup) rows.getChildAt(3);
        b.detailRow4 = b.emailRow = b.fourthDetailLayout = row4;
        b.detailLabel4 = b.emailLabel = b.fourthDetailTitle = (TextView) row4.getChildAt(0);
        b.detailValue4 = b.emailValue = b.fourthDetailValue = (TextView) row4.getChildAt(1);
        ViewGroup row5 = (ViewGroup) rows.getChildAt(4);
        b.detailRow5 = b.cityRow = b.fifthDetailLayout = row5;
        b.detailLabel5 = b.cityLabel = b.fifthDetailTitle = (TextView) row5.getChildAt(0);
        b.detailValue5 = b.cityValue = b.fifthDetailValue = (TextView) row5.getChildAt(1);
        ViewGroup row6 = (ViewGroup) rows.getChildAt(5);
        b.detailRow6 = b.stateRow = b.sixthDetailLayout = row6;
        b.detailLabel6 = b.stateLabel = b.sixthDetailTitle = (TextView) row6.getChildAt(0);
        b.detailValue6 = b.stateValue = b.sixthDetailValue = (TextView) row6.getChildAt(1);
        ViewGroup row7 = (ViewGroup) rows.getChildAt(6);
        b.detailRow7 = b.zipRow = b.seventhDetailLayout = row7;
        b.detailLabel7 = b.zipLabel = b.seventhDetailTitle = (TextView) row7.getChildAt(0);
        b.detailValue7 = b.zipValue = b.seventhDetailValue = (TextView) row7.getChildAt(1);
        ViewGroup row8 = (ViewGroup) rows.getChildAt(7);
        b.detailRow8 = b.contactRow = b.eighthDetailLayout = row8;
        b.detailLabel8 = b.contactLabel = b.eighthDetailTitle = (TextView) row8.getChildAt(0);
        b.detailValue8 = b.contactValue = b.eighthDetailValue = (TextView) row8.getChildAt(1);
        ViewGroup row9 = (ViewGroup) rows.getChildAt(8);
        b.detailRow9 = b.accountRow = b.ninthDetailLayout = row9;
        b.detailLabel9 = b.accountLabel = b.ninthDetailTitle = (TextView) row9.getChildAt(0);
        b.detailValue9 = b.accountValue = b.ninthDetailValue = (TextView) row9.getChildAt(1);
        // The tenth row is index 9. Any rows past ten in the layout are left unbound.
        ViewGroup row10 = (ViewGroup) rows.getChildAt(9);
        b.detailRow10 = b.notesRow = b.tenthDetailLayout = row10;
        b.detailLabel10 = b.notesLabel = b.tenthDetailTitle = (TextView) row10.getChildAt(0);
        b.detailValue10 = b.notesValue = b.tenthDetailValue = (TextView) row10.getChildAt(1);
        // The returned holder shares its views with the layout, so later text set through any
        // alias shows on screen without another bind.
        return b;
    }
}
