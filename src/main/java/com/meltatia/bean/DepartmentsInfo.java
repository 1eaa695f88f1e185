/*
 * Models a two-level department tree: a status plus top-level DepartmentsEntity items, each with
 * an id, a name, a photo and a list of SecondEntity children that have the same three fields.
 * Nesting stops at the second level.
 */
package com.meltatia.bean;

import java.util.List;

public class DepartmentsInfo {
    private String status;
    private List<DepartmentsEntity> departments;

    public String getStatus() {
        return status;
    }

    public List<DepartmentsEntity> getDepartments() {
        return departments;
    }

    public static class DepartmentsEntity {
        private String id;
        private String name;
        private String photo;
        /**
         * second is the child list; it is null, not empty, when not filled, so walking the tree
         * needs a null check.
         */
        private List<SecondEntity> second;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public List<SecondEntity> getSecond() {
            return second;
        }

        public static class SecondEntity {
            private String id;
            private String name;
            private String photo;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }
        }
    }
}
