package branches;

/** Gets the branch that AddBranchBottomSheetFragment saved (the edited one itself when editing). */
public interface BranchCallback {
    void onBranchSaved(BranchData branch);
}
