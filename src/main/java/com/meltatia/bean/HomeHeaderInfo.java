/*
 * Holds home-header data: a status, a list of ServicesEntity slots described by weekday, morning
 * and type text, and a list of UserInfoEntity profiles. All three outer values start null and are
 * filled only through their setters, and the getters return the stored lists without copying. Both
 * nested classes are static and Serializable, so the whole object graph can be serialized
 * together.
 */
package com.meltatia.bean;

import java.io.Serializable;
import java.util.List;

public class HomeHeaderInfo implements Serializable
{
    private String status;
    private List<ServicesEntity> services;

    public List<ServicesEntity> getServices()
    {
        return services;
    }

    public String getStatus()
    {
        return status;
    }

    /**
     * Returns the userInfo field declared further down. Field order in a Java class does not
     * affect access, so this getter works wherever the declaration sits.
     */
    public List<UserInfoEntity> getUserInfo()
    {
        return userInfo;
    }

    public void setServices(List<ServicesEntity> services)
    {
        this.services = services;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setUserInfo(List<UserInfoEntity> userInfo)
    {
        this.userInfo = userInfo;
    }

    /**
     * A list rather than a single profile, so a reader who wants one user must check the list for
     * null and emptiness before taking element 0.
     */
    private List<UserInfoEntity> userInfo;

    public static class ServicesEntity implements Serializable
    {
        /**
         * morning and weekday are free text. The expected values are not defined here, so code
         * that builds a schedule from them must handle values it does not recognise.
         */
        private String morning;
        private String type;
        private String weekday;

        public String getMorning()
        {
            return morning;
        }

        public String getType()
        {
            return type;
        }

        public String getWeekday()
        {
            return weekday;
        }

        public void setMorning(String morning)
        {
            this.morning = morning;
        }

        public void setType(String type)
        {
            this.type = type;
        }

        public void setWeekday(String weekday)
        {
            this.weekday = weekday;
        }
    }

    /**
     * String fields prefixed with user_ for one profile; none of them has to be set, so each may
     * be null.
     */
    public static class UserInfoEntity implements Serializable
    {
        private String user_avatar;
        private String user_department;
        private String user_expertise;
        private String user_hospital;
        private String user_id;
        private String user_name;
        private String user_techtitle;

        public String getUser_avatar()
        {
            return user_avatar;
        }

        public String getUser_department()
        {
            return user_department;
        }

        public String getUser_expertise()
        {
            return user_expertise;
        }

        public String getUser_hospital()
        {
            return user_hospital;
        }

        public String getUser_id()
        {
            return user_id;
        }

        public String getUser_name()
        {
            return user_name;
        }

        public String getUser_techtitle()
        {
            return user_techtitle;
        }

        public void setUser_avatar(String user_avatar)
        {
            this.user_avatar = user_avatar;
        }

        public void setUser_department(String user_department)
        {
            this.user_department = user_department;
        }

        public void setUser_expertise(String user_expertise)
        {
            this.user_expertise = user_expertise;
        }

        public void setUser_hospital(String user_hospital)
        {
            this.user_hospital = user_hospital;
        }

        public void setUser_id(String user_id)
        {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name)
        {
            this.user_name = user_name;
        }

        public void setUser_techtitle(String user_techtitle)
        {
            this.user_techtitle = user_techtitle;
        }
    }

}
