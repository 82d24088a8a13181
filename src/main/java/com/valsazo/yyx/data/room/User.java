/*
 * A Room entity for the stored user that also serves as the request body for account forms. Room
 * maps each field to a column through its getter and setter, but @Ignore keeps confirmPassword out
 * of the table. Injection.saveUser clears the table before each insert, so the table holds at most
 * one row.
 */
package com.valsazo.yyx.data.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * The signed-in user, kept in Room (table User) and sent as the body of login, register and
 * password reset. confirmPassword lives only on the register and reset forms.
 */
@Entity(tableName = "User")
public class User {
    /**
     * This is the primary key, and it must be non-null, which is why it starts with a default.
     * UserDao.insert replaces any row that has the same id.
     */
    @PrimaryKey
    @NonNull
    private String id = "";
    private String password;
    private String username;
    private String telPhone;
    private String code;
    /**
     * Room stores this boolean as an integer column.
     */
    private boolean isRemember;
    private String name;
    private String email;
    private String headUrl;
    private int sex;
    private int status;
    private int passType;
    private String salt;
    /**
     * Because this field is never stored, a user read back from Room always has confirmPassword
     * null.
     */
    @Ignore
    private String confirmPassword;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isRemember() {
        return isRemember;
    }

    public void setRemember(boolean remember) {
        isRemember = remember;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPassType() {
        return passType;
    }

    public void setPassType(int passType) {
        this.passType = passType;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
