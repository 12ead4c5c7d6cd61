/*
 * Wraps a public, mutable list of NewBranchOrderBO that starts empty; setList replaces it with the
 * caller's list, null included.
 */
package com.prideza.android.saapa.Model.new_branch;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewBranchOrderList implements Serializable {
    public List<NewBranchOrderBO> List =new ArrayList<NewBranchOrderBO>();

    public List<NewBranchOrderBO> getList() {
        return List;
    }

    public void setList(List<NewBranchOrderBO> list) {
        List = list;
    }
}
