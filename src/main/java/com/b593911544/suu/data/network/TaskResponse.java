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
        private long id;
        private String typeName;
        private int points;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }
    }

    public static class Tr {
        private long id;
        private String typeName;
        private int points;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }
    }
}
