/*
 * Handles any exception thrown from Spring MVC controllers: it logs the exception and turns it
 * into a ResponseData body whose data is false. Business errors keep their own code and message.
 * Validation failures report the BAD_REQUEST code with a field message. Null pointers get a fixed
 * code and name. Any other exception carries only its message.
 */
package com.eltavel.sdk.util.exception;

import com.eltavel.sdk.util.ResponseData;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.ObjectError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

@ControllerAdvice
public class ExceptionAdvice {

    public static Logger logger = LoggerFactory.getLogger(ExceptionAdvice.class);

    @Autowired
    private HttpServletRequest request;


    @ResponseBody
    @ExceptionHandler(value = Exception.class)
    public ResponseData handleException(Exception e) {
        logger.error("系统异常信息：", e);
        e.printStackTrace();
        // Used only by the fallback path at the end, where no code is set on it.
        ResponseData<Object> responseData = new ResponseData<>();
        if (e instanceof BusinessException) {
            BusinessException be = (BusinessException) e;
            // The exception's own error code is paired with its message.
            return ResponseData.error(be.getErrorCode(), e.getMessage()).data(false);
        }else if (e instanceof MethodArgumentNotValidException) {
            MethodArgumentNotValidException me = (MethodArgumentNotValidException) e;
            ObjectError field = me.getFieldError() != null ? me.getFieldError() : me.getGlobalError();
            me.printStackTrace();
            // Only the first field error is reported; if the errors are object-level only, the first
            // of those is.
            return ResponseData.error(ResponseData.ResponseEnum.BAD_REQUEST.getCode(), field.getDefaultMessage()).data(false);
        }else if(e instanceof NullPointerException){
            e.printStackTrace();
            return ResponseData.error(ResponseData.ResponseEnum.NULL_POINTER_EXCEPTION.getCode(), ResponseData.ResponseEnum.NULL_POINTER_EXCEPTION.getCodeName()).data(false);

        }
        // Exceptions matching no branch arrive here with only msg and data set; msg may be null.
        responseData.setMsg(e.getMessage());
        responseData.setData(false);
        return responseData;
    }
}
