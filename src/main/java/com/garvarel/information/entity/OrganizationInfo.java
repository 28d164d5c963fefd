/*
 * Pairs a secretary record with a branch record, each a nested static class of read-only strings.
 * Nothing here assigns any field, so any getter can return null.
 */
package com.garvarel.information.entity;

public class OrganizationInfo {
    private SecretaryInfo secretaryInfo;
    private BranchInfo branchInfo;

    public SecretaryInfo getSecretaryInfo() {
        return secretaryInfo;
    }

    public BranchInfo getBranchInfo() {
        return branchInfo;
    }

    /**
     * Holds the head image reference and the name, both plain strings.
     */
    public static class SecretaryInfo {
        private String headImage;
        private String name;

        public String getHeadImage() {
            return headImage;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Holds the contact phone, address and parent organization name as unvalidated strings.
     */
    public static class BranchInfo {
        private String contactPhone;
        private String organAddress;
        private String parentOrganName;

        public String getContactPhone() {
            return contactPhone;
        }

        public String getOrganAddress() {
            return organAddress;
        }

        public String getParentOrganName() {
            return parentOrganName;
        }
    }
}
