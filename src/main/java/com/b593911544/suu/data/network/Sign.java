/*
 * Holds a count of days and a list of per-day entries, each with a date string and a signed flag.
 */
package com.b593911544.suu.data.network;

import java.util.List;

public class Sign {


    /**
     * days : 3
     * list : [{"day":"2018-02-02","sign":false},{"day":"2018-02-01","sign":false},{"day":"2018-01-31","sign":true},{"day":"2018-01-30","sign":false},{"day":"2018-01-29","sign":false},{"day":"2018-01-28","sign":false},{"day":"2018-01-27","sign":false}]
     */

    public Integer days;
    public List<SignList> list;

    /**
     * Non-static inner class, so creating one outside Sign needs an enclosing Sign instance.
     */
    public class SignList {
        /**
         * day : 2018-02-02
         * sign : false
         */

        public String day;
        public boolean sign;
    }
}
