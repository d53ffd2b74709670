package com.b593911544.suu.data.network;

import java.util.List;

/**
 * Reply of /api/record/listTask: the tasks (tj) and the base tasks (tr) that earn points.
 */
public class TaskResponse {
    private List<Tj> tj;
    private List<Tr> tr;

    public List<Tj> getTj() {
        return tj;
    }

    public List<Tr> getTr() {
        return tr;
    }

    public static class Tj {
        private String typeName;

        public String getTypeName() {
            return typeName;
        }
    }

    public static class Tr {
        private String typeName;

        public String getTypeName() {
            return typeName;
        }
    }
}
