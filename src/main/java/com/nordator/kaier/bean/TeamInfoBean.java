/*
 * Holds two int counters and a list of PigeonBean.RecordsBean entries, plus a static nested
 * PigeonListBean of per-pigeon fields. Every member is a private field with a getter and setter
 * that store and return the value unchanged. The counters are set separately from the list, so
 * neither reflects the list's size unless a caller sets it to.
 */
package com.nordator.kaier.bean;

import java.util.List;

public class TeamInfoBean {

    /**
     * pigeonGroupNum and pigeonOverNum read 0 until set, and no relation between them is enforced;
     * for example 5 and 8 are accepted together.
     */
    private int pigeonGroupNum;
    private int pigeonOverNum;
    /**
     * Kept by reference: setPigeonList stores the caller's list and getPigeonList hands that same
     * list back, so edits made through either are shared.
     */
    private List<PigeonBean.RecordsBean> pigeonList;

    public List<PigeonBean.RecordsBean> getPigeonList() {
        return pigeonList;
    }

    public void setPigeonList(List<PigeonBean.RecordsBean> pigeonList) {
        this.pigeonList = pigeonList;
    }

    public int getPigeonGroupNum() {
        return pigeonGroupNum;
    }

    public void setPigeonGroupNum(int pigeonGroupNum) {
        this.pigeonGroupNum = pigeonGroupNum;
    }

    public int getPigeonOverNum() {
        return pigeonOverNum;
    }

    public void setPigeonOverNum(int pigeonOverNum) {
        this.pigeonOverNum = pigeonOverNum;
    }

    /**
     * Static nested class mixing snake_case fields such as base_shed_id with camelCase ones such
     * as ringNum and colorName; each accessor name follows its field's spelling, as in
     * getBase_shed_id and getRingNum.
     */
    public static class PigeonListBean {
        /**
         * Declared before the other fields, with its accessors placed between them; where a field
         * sits in the class body does not change behaviour.
         */
        private String lineage;

        public String getLineage() {
            return lineage;
        }

        public void setLineage(String lineage) {
            this.lineage = lineage;
        }

        private String affiliation;
        /**
         * amount is a double, so decimal values are binary approximations: 0.1 + 0.2 gives
         * 0.30000000000000004, so compare with a tolerance rather than ==.
         */
        private double amount;
        private int base_shed_id;
        private String birth_addres;
        /**
         * color and colorName are independent strings, and setting one leaves the other unchanged.
         */
        private String color;
        private String colorName;
        /**
         * del_flag, status, specify_status, special_type, team_status and type are plain ints with
         * no meaning assigned here; any value is stored, and unset ones read 0.
         */
        private int del_flag;
        private String directory;


        private String eye;
        /**
         * game_plan_info_id and base_shed_id are ints defaulting to 0, so an unset id cannot be
         * told apart from id 0.
         */
        private int game_plan_info_id;
        private int id;
        private String identifier;
        /**
         * max_score is text, not a number, so sorting scores as strings compares characters and
         * "9" sorts after "10"; parse the values before comparing.
         */
        private String max_score;
        private String name;
        private String remarks;
        private String statusName;


        /**
         * ringNum, ring_num_type and serial_number are kept as separate strings, and none of them
         * is checked for format.
         */
        private String ringNum;
        private String ring_num_type;
        private String serial_number;


        private int special_type;
        private int specify_status;
        private int status;
        private int sys_user_id;
        private int team_status;
        private int type;

        public int getBase_shed_id() {
            return base_shed_id;
        }

        public void setBase_shed_id(int base_shed_id) {
            this.base_shed_id = base_shed_id;
        }

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getRingNum() {
            return ringNum;
        }

        public void setRingNum(String ringNum) {
            this.ringNum = ringNum;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDirectory() {
            return directory;
        }

        public void setDirectory(String directory) {
            this.directory = directory;
        }

        public String getAffiliation() {
            return affiliation;
        }

        public void setAffiliation(String affiliation) {
            this.affiliation = affiliation;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getRing_num_type() {
            return ring_num_type;
        }

        public void setRing_num_type(String ring_num_type) {
            this.ring_num_type = ring_num_type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSpecify_status() {
            return specify_status;
        }

        public void setSpecify_status(int specify_status) {
            this.specify_status = specify_status;
        }

        public int getSpecial_type() {
            return special_type;
        }

        public void setSpecial_type(int special_type) {
            this.special_type = special_type;
        }

        public int getDel_flag() {
            return del_flag;
        }

        public void setDel_flag(int del_flag) {
            this.del_flag = del_flag;
        }

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public double getAmount() {
            return amount;
        }

        /**
         * Stores the double as given, including NaN and negative values.
         */
        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getSys_user_id() {
            return sys_user_id;
        }

        public void setSys_user_id(int sys_user_id) {
            this.sys_user_id = sys_user_id;
        }

        public String getSerial_number() {
            return serial_number;
        }

        public void setSerial_number(String serial_number) {
            this.serial_number = serial_number;
        }

        public String getEye() {
            return eye;
        }

        public void setEye(String eye) {
            this.eye = eye;
        }

        public int getTeam_status() {
            return team_status;
        }

        public void setTeam_status(int team_status) {
            this.team_status = team_status;
        }

        public String getMax_score() {
            return max_score;
        }

        /**
         * Stores the text unchanged; both null and an empty string are accepted.
         */
        public void setMax_score(String max_score) {
            this.max_score = max_score;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBirth_addres() {
            return birth_addres;
        }

        public void setBirth_addres(String birth_addres) {
            this.birth_addres = birth_addres;
        }

        public int getGame_plan_info_id() {
            return game_plan_info_id;
        }

        public void setGame_plan_info_id(int game_plan_info_id) {
            this.game_plan_info_id = game_plan_info_id;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
