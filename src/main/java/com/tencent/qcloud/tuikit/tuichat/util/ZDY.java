/*
 * Turns three phrase categories from a CommonWordsBean response into one CYYReturnBean. getCYY
 * calls three private converters in a fixed order, and each flattens a category's entry list and
 * its detail lists into output rows; a null category or a null entry list yields an empty list.
 * The second and third converters also copy each detail's text list into contents, mapping the
 * integer select flag to a boolean. Any exception stops the remaining conversions, and getCYY
 * still returns the partly filled bean.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

import com.tencent.qcloud.tuikit.tuichat.bean.CYYReturnBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CommonWordsBean;

import java.util.ArrayList;
import java.util.List;

public class ZDY {
    /**
     * 将常用语分类数据转换为 CYYReturnBean
     *
     * @return 转换结果
     */
    public CYYReturnBean getCYY(CommonWordsBean.ResponseDTO.TypeListDTO checkItemsDto,
                                CommonWordsBean.ResponseDTO.TypeListDTO bwzzDto,
                                CommonWordsBean.ResponseDTO.TypeListDTO zgmsDto
    ) {

        CYYReturnBean cyyReturnBean = new CYYReturnBean();

        // The three setters run in order, so if getCheckItems throws, for example on a null detail
        // list, neither BWZZ nor ZGMS is set. The catch logs and swallows the exception, so
        // callers get a non-null bean rather than an error.
        try {
            cyyReturnBean.setTGJC(getCheckItems(checkItemsDto));
            cyyReturnBean.setBWZZ(getBwzzList(bwzzDto));
            cyyReturnBean.setZGMS(getZggs(zgmsDto));
        } catch (Exception e) {
            Log.i("yxy", "ZDY--------initHandle--error:" + e.toString());
        }

        return cyyReturnBean;
    }

    /**
     * Emits one row per detail across all entries, in entry order and then detail order; two
     * entries with 2 and 3 details give 5 rows. Only the category and its entry list are
     * null-checked, not each entry's detail list.
     */
    private List<CYYReturnBean.TGJCDTO> getCheckItems(CommonWordsBean.ResponseDTO.TypeListDTO checkItemsDto) {

        List<CYYReturnBean.TGJCDTO> tgjcdtoList = new ArrayList<>();

        if (checkItemsDto != null) {
            if (checkItemsDto.getEntrylist() != null) {
                for (int i = 0; i < checkItemsDto.getEntrylist().size(); i++) {
                    CommonWordsBean.ResponseDTO.TypeListDTO.EntrylistDTO entrylistDTO = checkItemsDto.getEntrylist().get(i);
                    for (int j = 0; j < entrylistDTO.getEntryDetailList().size(); j++) {
                        CommonWordsBean.ResponseDTO.TypeListDTO.EntrylistDTO.EntryDetailListDTO entryDetailListDTO = entrylistDTO.getEntryDetailList().get(j);
                        CYYReturnBean.TGJCDTO tgjcdto = new CYYReturnBean.TGJCDTO();
                        // Title, value and unit come straight from the detail; the entry's own
                        // name is not used here, unlike in the other two converters.
                        tgjcdto.setTitle(entryDetailListDTO.getEntryDetailName());
                        tgjcdto.setValue(entryDetailListDTO.getEntryDetailValue());
                        tgjcdto.setUnit(entryDetailListDTO.getEntryDetailUnit());

                        tgjcdtoList.add(tgjcdto);
                    }
                }
            }
        }

        return tgjcdtoList;

    }

    /**
     * Builds one titled row per detail, and each row carries all of that detail's text values as
     * its contents.
     */
    private List<CYYReturnBean.BWZZDTO> getBwzzList(CommonWordsBean.ResponseDTO.TypeListDTO bwzzDto) {

        List<CYYReturnBean.BWZZDTO> bwzzdtoList = new ArrayList<>();

        if (bwzzDto != null) {
            if (bwzzDto.getEntrylist() != null) {
                for (int i = 0; i < bwzzDto.getEntrylist().size(); i++) {
                    CommonWordsBean.ResponseDTO.TypeListDTO.EntrylistDTO entrylistDTO = bwzzDto.getEntrylist().get(i);
                    for (int j = 0; j < entrylistDTO.getEntryDetailList().size(); j++) {
                        CommonWordsBean.ResponseDTO.TypeListDTO.EntrylistDTO.EntryDetailListDTO entryDetailListDTO = entrylistDTO.getEntryDetailList().get(j);

                        // The title joins the entry and detail names with a hyphen: entry "A" and
                        // detail "B" give "A-B"; a null name appears as "null" through string
                        // concatenation.
                        String title = entrylistDTO.getEntryName() + "-" + entryDetailListDTO.getEntryDetailName();

                        CYYReturnBean.BWZZDTO bwzzdto = new CYYReturnBean.BWZZDTO();
                        bwzzdto.setTitle(title);

                        List<CYYReturnBean.BWZZDTO.ContentsDTO> contentsDTOList = new ArrayList<>();
                        // A null text list throws here, and getCYY catches it, which leaves this
                        // list and ZGMS unset.
                        for (int k = 0; k < entryDetailListDTO.getEntryTextList().size(); k++) {
                            CommonWordsBean.ResponseDTO.TypeListDTO.EntrylistDTO.EntryDetailListDTO.EntryTextListDTO entryTextListDTO = entryDetailListDTO.getEntryTextList().get(k);
                            CYYReturnBean.BWZZDTO.ContentsDTO contentsDTO = new CYYReturnBean.BWZZDTO.ContentsDTO();
                            contentsDTO.setValue(entryTextListDTO.getBase_EntryText_TextValue());
                            // Only a flag of exactly 1 counts as selected; 0, 2 or any other value
                            // maps to false.
                            if (entryTextListDTO.getIsSelect() == 1) {
                                contentsDTO.setIsSelect(true);
                            } else {
                                contentsDTO.setIsSelect(false);
                            }

                            contentsDTOList.add(contentsDTO);
                        }
                        bwzzdto.setContents(contentsDTOList);

                        bwzzdtoList.add(bwzzdto);
                    }
                }
            }
        }

        return bwzzdtoList;

    }

    /**
     * Mirrors getBwzzList field for field, producing ZGMS rows with hyphenated titles and
     * select-flagged contents.
     */
    private List<CYYReturnBean.ZGMSDTO> getZggs(CommonWordsBean.ResponseDTO.TypeListDTO zgggs) {
        List<CYYReturnBean.ZGMSDTO> zgmsdtoList = new ArrayList<>();

        if (zgggs != null) {
            if (zgggs.getEntrylist() != null) {
                for (int i = 0; i < zgggs.getEntrylist().size(); i++) {
                    CommonWordsBean.ResponseDTO.TypeListDTO.EntrylistDTO entrylistDTO = zgggs.getEntrylist().get(i);
                    for (int j = 0; j < entrylistDTO.getEntryDetailList().size(); j++) {
                        CommonWordsBean.ResponseDTO.TypeListDTO.EntrylistDTO.EntryDetailListDTO entryDetailListDTO = entrylistDTO.getEntryDetailList().get(j);

                        String title = entrylistDTO.getEntryName() + "-" + entryDetailListDTO.getEntryDetailName();

                        CYYReturnBean.ZGMSDTO zgmsdto = new CYYReturnBean.ZGMSDTO();
                        zgmsdto.setTitle(title);

                        List<CYYReturnBean.ZGMSDTO.ContentsDTO> contentsDTOList = new ArrayList<>();
                        for (int k = 0; k < entryDetailListDTO.getEntryTextList().size(); k++) {
                            CommonWordsBean.ResponseDTO.TypeListDTO.EntrylistDTO.EntryDetailListDTO.EntryTextListDTO entryTextListDTO = entryDetailListDTO.getEntryTextList().get(k);
                            CYYReturnBean.ZGMSDTO.ContentsDTO contentsDTO = new CYYReturnBean.ZGMSDTO.ContentsDTO();
                            contentsDTO.setValue(entryTextListDTO.getBase_EntryText_TextValue());
                            if (entryTextListDTO.getIsSelect() == 1) {
                                contentsDTO.setIsSelect(true);
                            } else {
                                contentsDTO.setIsSelect(false);
                            }

                            contentsDTOList.add(contentsDTO);
                        }
                        // Each row gets its own newly built contents list, so no two rows share a
                        // list.
                        zgmsdto.setContents(contentsDTOList);

                        zgmsdtoList.add(zgmsdto);
                    }
                }
            }
        }

        return zgmsdtoList;
    }
}
