/*
 * Offers two entry points to the same DispensingService.presc call, whose ResponseData is returned
 * unchanged.
 */
package com.eltavel.sdk.controller;

import com.eltavel.sdk.entity.ve.OutPrescription;
import com.eltavel.sdk.service.DispensingService;
import com.eltavel.sdk.util.ResponseData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/dispensing")
public class DispensingController {

    @Autowired
    private DispensingService dispensingService;

    /**
     * POST reads the prescription from a JSON body.
     */
    @PostMapping("/presc")
    public ResponseData presc(@RequestBody OutPrescription outPrescription){
        return dispensingService.presc(outPrescription);
    }

    @GetMapping("/presc2")
    public ResponseData presc2(OutPrescription outPrescription){
        return dispensingService.presc(outPrescription);
    }
}
