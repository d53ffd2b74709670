package com.b593911544.suu.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class CommonUtils {

    private static final String[] GENDERS = {"女", "男", "保密"};

    /**
     * A password is valid when it has only letters and digits and is at least 6 long.
     */
    public static boolean isLetterDigit(String str) {
        return str != null && str.matches("^[a-zA-Z0-9]{6,}$");
    }

    /**
     * Maps the stored gender code "0"/"1"/"2" to 女/男/保密; an unknown code gives "".
     */
    public static String getGender(String code) {
        for (int i = 0; i < GENDERS.length; i++) {
            if (String.valueOf(i).equals(code)) {
                return GENDERS[i];
            }
        }
        return "";
    }

    /**
     * Opens the image picker for an avatar; the picked image comes back in
     * onActivityResult(requestCode) and is read with PictureSelector.obtainMultipleResult.
     */
    public static void setHead(Activity activity, List<LocalMedia> selectList, int requestCode) {
        PictureSelector.create(activity).openGallery(requestCode);
    }
}
