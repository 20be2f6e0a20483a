/*
 * Extracts a list of strings from a file given by URL, either through OCR or by reading an Excel
 * workbook. Both paths declare ServiceException.
 */
package com.belvinex.biz.crm.service;

import com.appleframework.exception.ServiceException;
import com.belvinex.biz.crm.pojo.CRecognitionFile;

import java.util.List;

public interface IRecognitionFileService extends IBaseService<CRecognitionFile> {

    List<String> ocrRecognition(String url) throws ServiceException;

    List<String> excelReader(String url) throws ServiceException;
}
