package com.prideza.android.saapa.Model.beneficiary.users;

import com.prideza.android.saapa.Model.beneficiary.user.BeneficiaryUser_Data;

/** One user of the "users" list: the same user entry as BeneficiaryUser_Data. */
public class BeneficiaryUsers_Users extends BeneficiaryUser_Data {
}
