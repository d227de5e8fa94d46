/*
 * greenDAO entity for the chat-date index: each row records one day, split into nian, yue and ri,
 * on which a chat between myimid and otherimid got a message of a given type. HandleIM builds a
 * row with a null id and inserts it, and the DAO fills the id in. Nothing here enforces one row
 * per day and chat, so the same day can be stored more than once.
 */
package com.telvolin.post.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One day (nian-yue-ri) on which a chat with otherimid has messages; the table SAVE_IMDATE_BEAN
 * that SaveIMDateBeanDao reads and writes.
 */
@Entity
public class SaveIMDateBean {

    /**
     * Must be null on insert so that greenDAO assigns the next key; HandleIM always passes null
     * here.
     */
    @Id(autoincrement = true)
    private Long id;
    private int nian;
    /**
     * Month from 1 to 12: HandleIM stores Calendar.MONTH + 1, so a January message gives 1, not 0.
     */
    private int yue;
    private int ri;
    /**
     * The message kind exactly as HandleIM.setInto received it; this class gives the number no
     * meaning.
     */
    private int type;
    private String myimid;
    private String otherimid;

    /**
     * Constructor with every field in column order, which greenDAO uses to rebuild a row; new rows
     * pass id null.
     */
    public SaveIMDateBean(Long id, int nian, int yue, int ri, int type, String myimid,
            String otherimid) {
        this.id = id;
        this.nian = nian;
        this.yue = yue;
        this.ri = ri;
        this.type = type;
        this.myimid = myimid;
        this.otherimid = otherimid;
    }

    /**
     * Needed by greenDAO alongside the full constructor; leaves id null and the numbers 0.
     */
    public SaveIMDateBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getNian() {
        return nian;
    }

    public void setNian(int nian) {
        this.nian = nian;
    }

    public int getYue() {
        return yue;
    }

    public void setYue(int yue) {
        this.yue = yue;
    }

    public int getRi() {
        return ri;
    }

    public void setRi(int ri) {
        this.ri = ri;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMyimid() {
        return myimid;
    }

    public void setMyimid(String myimid) {
        this.myimid = myimid;
    }

    public String getOtherimid() {
        return otherimid;
    }

    public void setOtherimid(String otherimid) {
        this.otherimid = otherimid;
    }
}
