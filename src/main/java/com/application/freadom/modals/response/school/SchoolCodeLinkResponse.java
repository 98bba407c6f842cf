package com.application.freadom.modals.response.school;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of school/v1/link-school-code/.
 */
public class SchoolCodeLinkResponse extends AbstractResponse {
}
